package com.torsavex.android.analytics.api

import com.torsavex.android.batcher.BatchProcessor
import com.torsavex.android.batcher.BatchQueue
import com.torsavex.android.batcher.batcher
import com.torsavex.android.user.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import analytics.event.AnalyticsEvent

/**
 * An analytics event batcher that uses the @see [BatchProcessor] to send batches of events in a efficient manner.
 */
public class AnalyticsBatcher(
    private val batchHandler: BatchProcessor,
    private val userRepository: UserRepository,
    private val coroutineScope: CoroutineScope,
) : AnalyticsListener, UserRepository by userRepository, CoroutineScope by coroutineScope {

    internal companion object {
        const val BATCH_SIZE = 8
    }

    init {
        // Flush pending events whenever the user signs in or out (the current user is skipped)
        userRepository
            .userFlow
            .drop(1)
            .filter { it.isAuthenticated() }
            .onEach {
                batch.flush()
            }
            .launchIn(this)
        // Sign-out triggers a flush too, so events queued before the change are sent instead of
        // waiting to join later events.
        userRepository
            .userFlow
            .drop(1)
            .filter { !it.isAuthenticated() }
            .onEach {
                batch.flush()
            }
            .launchIn(this)
    }

    /**
     * Every event passed to track goes through this one queue before reaching batchHandler.
     */
    private val batch: BatchQueue = batcher(
        batchTimeout = 400L,
        batchCount = 60,
        batchHandler = batchHandler,
    )

    /**
     * This only enqueues. The event is sent on the next flush, whether from a user change or from
     * the batcher's own interval and size settings.
     */
    override fun track(action: AnalyticsEvent) {
        batch.add(action)
    }
}
