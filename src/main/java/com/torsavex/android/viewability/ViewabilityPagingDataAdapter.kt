package com.torsavex.android.viewability

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Abstract PagingDataAdapter that automatically tracks visibilities of its items
 * and invokes a callback when they change. The adapter not only tracks scroll events,
 * but also watches the parent visibility flow to make sure the parent is visible.
 */
abstract class ViewabilityPagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    private val parentViewIsVisible: StateFlow<Boolean>,
    private val coroutineScope: CoroutineScope,
) : PagingDataAdapter<T, VH>(diffCallback) {
    private var visibilityJob: Job? = null
    private var trackJob: Job? = null
    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                trackVisibility()
            }
        }
    /**
     * Held weakly so the adapter does not keep a detached RecyclerView alive. Once it is
     * collected, getVisiblePositions returns an empty set.
     */
    private lateinit var currentRecyclerView: WeakReference<RecyclerView>
    /**
     * Keyed by adapter position, not by item, so a reload that keeps the same position on screen
     * will not report it again. False means pending and true means reported.
     */
    private val visibilityMap = ConcurrentHashMap<Int, Boolean>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        currentRecyclerView = WeakReference(recyclerView)
        // Cancelling first stops a re-attach from leaving two collectors of the parent flow
        // running.
        visibilityJob?.cancel()

        visibilityJob =
            parentViewIsVisible
                .onEach { visible ->
                    if (visible) {
                        trackVisibility()
                    } else {
                        // Clear the visibility map when the parent view is not visible
                        // so that no items are marked as tracked
                        visibilityMap.clear()
                    }
                }.launchIn(coroutineScope)

        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        visibilityJob?.cancel()
        trackJob?.cancel()
    }

    /**
     * Invoked when visibility of any of the items changes.
     *
     * @param positions Set of item positions that have become visible.
     */
    abstract fun onVisibilityChanged(positions: Set<Int>)

    /**
     * Public, but it reads the lateinit currentRecyclerView. Calling it before
     * onAttachedToRecyclerView throws UninitializedPropertyAccessException.
     */
    fun trackVisibility() {
        val visiblePositions = getVisiblePositions()
        // For each visible position:
        //  * Add it to the visibility map with value 'false' if absent
        visiblePositions.forEach { visibilityMap.putIfAbsent(it, false) }
        // * Remove hidden positions from the visibility map
        visibilityMap.keys
            .filterNot { visiblePositions.contains(it) }
            .forEach(visibilityMap::remove)
        // * If no visible items is marked as "false" in the visibility map, then all items
        //   have been marked as visible already, so there's no need to continue
        if (visibilityMap.values.isEmpty() || visibilityMap.values.all { it }) {
            // An empty map means nothing is on screen. If every entry is true, every visible
            // position was already reported.
            return
        }

        // Each call restarts the 500 ms wait. With scroll events every 100 ms, nothing is reported
        // until scrolling has stopped for 500 ms.
        trackJob?.cancel()
        trackJob =
            coroutineScope.launch {
                // The simplest way to make sure we don't track views that the user has quickly scrolled
                // past is to wait a moment to make sure they remain for some time
                delay(500L)
                // Re-compute visible positions now
                getVisiblePositions()
                    // Filter positions that are not part of the visibility map or
                    // have already been marked as visible
                    .filter { visibilityMap[it] == false }
                    .toSet()
                    .also { newlyVisible ->
                        // Mark all positions to be tracked as visible
                        newlyVisible.forEach { visibilityMap[it] = true }
                    }.also { newlyVisible ->
                        if (newlyVisible.isNotEmpty()) {
                            // An exception thrown here is not caught and reaches coroutineScope.
                            // The positions are already marked true and will not be reported
                            // again.
                            onVisibilityChanged(newlyVisible)
                        }
                    }
            }
    }

    fun getVisiblePositions(): Set<Int> {
        val recyclerView = currentRecyclerView.get() ?: return emptySet()
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return emptySet()
        // With no laid-out items, both calls return NO_POSITION (-1).
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        return (firstVisible..lastVisible)
            .filter { pos ->
                recyclerView.findViewHolderForAdapterPosition(pos)?.itemView.let { itemView ->
                    itemView != null && with(ViewabilityUtils) { itemView.isViewable() }
                }
            }.toSet()
    }
}
