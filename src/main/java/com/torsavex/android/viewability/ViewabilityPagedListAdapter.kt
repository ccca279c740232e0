/*
 * Reports item positions of a paged list once they have stayed viewable for
 * minimumTimingThresholdMillis. Each scroll, and each time parentViewIsVisible becomes true,
 * recomputes the viewable positions into viewableIndexMap, where false means not yet reported. A
 * debounced job then waits, checks visibility again, marks still-viewable unreported positions
 * true and passes them to onViewed. Tracking depends on onAttachedToRecyclerView, which sets the
 * RecyclerView reference, adds the scroll listener and starts the parent collector; detaching
 * stops all three.
 */
package com.torsavex.android.viewability

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

abstract class ViewabilityPagedListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    private val parentViewIsVisible: StateFlow<Boolean>,
    private val coroutineScope: CoroutineScope,
) : PagedListAdapter<T, VH>(diffCallback) {

    private var viewabilityJob: Job? = null
    private var parentvisibilityJob: Job? = null
    /**
     * A weak reference alone does not keep the RecyclerView reachable; visibleIndices returns
     * empty once it is cleared.
     */
    private lateinit var currentRecyclerView: WeakReference<RecyclerView>
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            trackVisibility()
        }
    }

    /**
     * Maps each currently viewable position to whether onViewed has already received it.
     */
    private val viewableIndexMap = ConcurrentHashMap<Int, Boolean>()

    private fun trackVisibility() {
        val visibleIndexes = visibleIndices()

        // putIfAbsent keeps true for reported positions, so a position is reported only once while
        // it stays viewable.
        visibleIndexes.forEach { index -> viewableIndexMap.putIfAbsent(index, false) }

        // Positions that leave the view are dropped so they can be reported again later; e.g.
        // {3=true, 4=false} with visible {4,5} becomes {4=false, 5=false}.
        val nonVisibleKeys = viewableIndexMap.keys.toMutableList().apply { removeAll(visibleIndexes) }
        nonVisibleKeys.forEach { key -> viewableIndexMap.remove(key) }

        viewableIndexMap.values.apply {
            // When nothing is viewable or everything is already reported, any running job is left
            // alone.
            if (isEmpty()) return@trackVisibility

            if (all { it }) return@trackVisibility
        }

        // Each scroll with pending positions restarts the wait, so reporting happens only after
        // scrolling pauses.
        viewabilityJob?.cancel()

        viewabilityJob = coroutineScope.launch {
            delay(ViewabilityUtils.minimumTimingThresholdMillis)
            // Positions that went out of view during the delay are no longer false in the map, so
            // they are skipped.
            val candidatesForViewed = visibleIndices().filter { viewableIndexMap[it] == false }.toSet()
            candidatesForViewed.forEach { index -> viewableIndexMap[index] = true }
            if (candidatesForViewed.isNotEmpty()) {
                onViewed(candidatesForViewed)
            }
        }
    }

    abstract fun onViewed(indices: Set<Int>)

    private fun visibleIndices(): Set<Int> {
        val currentRecyclerView = currentRecyclerView.get() ?: return emptySet()
        val layoutManager = currentRecyclerView.layoutManager as? LinearLayoutManager ?: return emptySet()
        val firstViewableIndex = layoutManager.findFirstVisibleItemPosition()
        val lastViewableIndex = layoutManager.findLastVisibleItemPosition()
        // Positions with no bound view holder map to null and are filtered out, along with views
        // that fail isViewable.
        return (firstViewableIndex..lastViewableIndex)
            .associateWith { index -> currentRecyclerView.findViewHolderForAdapterPosition(index)?.itemView }
            .mapValues { entry -> entry.value?.let { view -> with(ViewabilityUtils) { view.isViewable() } } }
            .filter { it.value == true }.keys
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        currentRecyclerView = WeakReference(recyclerView)
        parentvisibilityJob?.cancel()
        // StateFlow delivers its current value first, so a check or a clear runs right after
        // attaching; clearing on hide lets items be reported again.
        parentvisibilityJob = parentViewIsVisible.onEach { parentIsVisible ->
            if (parentIsVisible) {
                trackVisibility()
            } else {
                viewableIndexMap.clear()
            }
        }.launchIn(coroutineScope)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        parentvisibilityJob?.cancel()
        viewabilityJob?.cancel()
    }
}
