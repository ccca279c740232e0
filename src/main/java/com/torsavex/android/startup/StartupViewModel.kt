/*
 * Runs startup tasks in batches by ascending priority value. Tasks sharing a priority run
 * concurrently, and each batch is awaited before the next starts. A failing task is wrapped in
 * StartupException and collected rather than thrown, so the other tasks still run. startupState
 * starts eagerly in viewModelScope, holds Initializing, then emits Completed with every collected
 * error.
 */
package com.torsavex.android.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.PriorityQueue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import app.logging.Logger

class StartupViewModel(vararg startupItem: StartupTask) : ViewModel() {

    private val startTime = System.currentTimeMillis()

    /**
     * Lower priority values come first, e.g. priorities 2, 0, 1 run as batches 0, 1, 2.
     */
    private val startupQueue = PriorityQueue<StartupTask> { o1, o2 ->
        o1.priority.compareTo(o2.priority)
    }.apply {
        addAll(startupItem.toList())
    }

    // The queue's iterator does not follow priority order, so the tasks are sorted before grouping
    private val startupJobs = startupQueue.sortedBy { it.priority }.groupBy { it.priority }.mapValues { (_, startupList) ->
        startupList.map { startupTask ->
            viewModelScope.async(start = CoroutineStart.LAZY) {
                // Catching here keeps awaitAll from throwing, so later batches still start.
                runCatching {
                    startupTask.initialize()
                }.exceptionOrNull()?.let { e ->
                    return@let Result.failure(StartupException("Failed to execute startup item ${startupTask.name}", e))
                } ?: Result.success(Unit)
            }
        }
    }

    val startupState = flow {
        val results = mutableListOf<List<Result<Unit>>>()
        // groupBy keeps first-seen key order, so iteration follows the sorted priorities; awaitAll
        // also starts the lazy jobs of this batch.
        for ((priority, jobs) in startupJobs) {
            Logger.debug("Starting $priority startup jobs")
            val time = System.currentTimeMillis()
            results += jobs.awaitAll() // wait for jobs in current priority to complete
            Logger.debug("$priority startup jobs took ${System.currentTimeMillis() - time}ms")
        }
        // checkNotNull cannot fail, because only failed results reach it.
        val errors = results.flatten().filter { it.isFailure }.map { checkNotNull(it.exceptionOrNull()) }
        Logger.debug("Startup jobs took ${System.currentTimeMillis() - startTime}ms")
        errors.forEach {
            Logger.error("Startup item failed", it)
        }
        emit(StartupState.Completed(errors))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, StartupState.Initializing)
}
