package com.torsavex.android.viewability

import androidx.paging.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.i_2.f_2
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.e1_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.j0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.p1_2

/**
 * Reports each viewable row once per continuous stay on screen, after it has stayed viewable for
 * the timing threshold.
 */
abstract class ViewabilityPagedListAdapter<T : Any, VH : RecyclerView.e0_2>(
    private val diffCallback: f_2<T>,
    private val parentViewIsVisible: e1_2,
    private val coroutineScope: j0_2,
) : i_2<T, VH>(diffCallback) {

    private var viewabilityJob: p1_2? = null
    private var parentvisibilityJob: p1_2? = null
    private lateinit var currentRecyclerView: WeakReference<RecyclerView>

    /**
     * Keyed by adapter index: false means viewable but not yet reported, true means already
     * reported; absent means not viewable now.
     */
    private val viewableIndexMap = ConcurrentHashMap<Int, Boolean>()

    private fun trackVisibility() {
        val visibleIndexes = visibleIndices()

        // putIfAbsent keeps true entries, so rows already reported stay reported while on screen.
        visibleIndexes.forEach { index -> viewableIndexMap.putIfAbsent(index, false) }

        // Rows no longer viewable are dropped, so they are reported again if they return.
        val nonVisibleKeys = viewableIndexMap.keys.toMutableList().apply { removeAll(visibleIndexes) }
        nonVisibleKeys.forEach { key -> viewableIndexMap.remove(key) }

        viewableIndexMap.values.apply {
            // Nothing pending, so any running timer is left alone.
            if (isEmpty()) return@trackVisibility

            if (all { it }) return@trackVisibility
        }

        // Every pass restarts the timer, so reports fire only once scrolling pauses for the
        // threshold.
        viewabilityJob?.cancel()

        viewabilityJob = coroutineScope.launch {
            delay(ViewabilityUtils.minimumTimingThresholdMillis)
            // Rechecked after the delay so only rows still viewable and unreported count.
            val candidatesForViewed = visibleIndices().filter { viewableIndexMap[it] == false }.toSet()
            candidatesForViewed.forEach { index -> viewableIndexMap[index] = true }
            if (candidatesForViewed.isNotEmpty()) {
                onViewed(candidatesForViewed)
            }
        }
    }

    abstract fun onViewed(indices: Set<Int>)

    private fun visibleIndices(): Set<Int> {
        // Set in onAttachedToRecyclerView before any tracking runs; a cleared reference means
        // nothing is viewable.
        val currentRecyclerView = currentRecyclerView.get() ?: return emptySet()
        // Other layout managers yield no tracking.
        val layoutManager = currentRecyclerView.layoutManager as? LinearLayoutManager ?: return emptySet()
        val firstViewableIndex = layoutManager.k2()
        val lastViewableIndex = layoutManager.m2()
        // An inverted range is empty; indices without a view or not viewable are dropped.
        return (firstViewableIndex..lastViewableIndex)
            .associateWith { index -> currentRecyclerView.e0(index)?.itemView }
            .mapValues { entry -> entry.value?.let { view -> with(ViewabilityUtils) { view.isViewable() } } }
            .filter { it.value == true }.keys
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        currentRecyclerView = WeakReference(recyclerView)
        parentvisibilityJob?.cancel()
        parentvisibilityJob = parentViewIsVisible.onEach { parentIsVisible ->
            if (parentIsVisible) {
                trackVisibility()
            } else {
                // Forgetting every row makes all of them reportable again once the parent
                // reappears.
                viewableIndexMap.clear()
            }
        }.launchIn(coroutineScope)
        recyclerView.n(
            object : RecyclerView.t_2() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    trackVisibility()
                }
            }
        )
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        parentvisibilityJob?.cancel()
        viewabilityJob?.cancel()
    }
}
