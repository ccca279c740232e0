/*
 * Base for RecyclerView adapters that times how long rows of the view types from
 * viewabilityTimedTypes() stay attached. startTiming seeds timers for the visible positions,
 * attach and detach events open or close timers per position, and stopTiming polls every timer and
 * returns the per-type totals above the threshold. Every access to the timing map is synchronized
 * on it, since attach and detach updates run on a background dispatcher.
 */
package com.torsavex.android.tracking

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Totals must exceed this many milliseconds for stopTiming to report them.
 */
const val MIN_VIEWABILTY_THRESHOLD = 500L

abstract class ViewabilityTimingAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // View type -> (adapter position -> timer and accumulated visible time)
    private val viewHolderTiming = mutableMapOf<Int, MutableMap<Int, Pair<ViewabilityTimer, Long>>>()

    private fun RecyclerView.ViewHolder.isViewTimeable() = viewabilityTimedTypes().contains(itemViewType)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.isViewTimeable()) {
            CoroutineScope(Dispatchers.Default).launch {
                // The position is read inside the coroutine, so it may differ from the position at
                // attach time. A value of -1 means no position, and timing is skipped.
                val holderPosition = holder.adapterPosition
                if (holderPosition > -1) {
                    synchronized(viewHolderTiming) {
                        val timingPairs = viewHolderTiming[holder.itemViewType] ?: mutableMapOf()
                        // Re-attaching a position replaces its timer and resets its accumulated
                        // time to zero.
                        timingPairs[holderPosition] = Pair(ViewabilityTimer(), 0L)
                        viewHolderTiming[holder.itemViewType] = timingPairs
                    }
                }
            }
        }
    }


    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.isViewTimeable()) {
            CoroutineScope(Dispatchers.Default).launch {
                val holderPosition = holder.adapterPosition
                if (holderPosition > -1) {
                    synchronized(viewHolderTiming) {
                        viewHolderTiming.get(holder.itemViewType)?.let { timingPairs ->
                            timingPairs[holderPosition]?.let {
                                val (holderTimer, timerValue) = it
                                // Polling closes the timer, so a later poll in stopTiming adds 0
                                // for this position.
                                val pollValue = holderTimer.poll()
                                val holderTiming = Pair(holderTimer, timerValue + pollValue)
                                timingPairs[holderPosition] = holderTiming
                            }
                        }
                    }
                }
            }
        }
    }

    fun startTiming(viewablePositions: IntRange) {
        synchronized(viewHolderTiming) {
            // Each call discards all earlier timing and starts over from the given range for every
            // timed type.
            viewHolderTiming.clear()
            viewabilityTimedTypes().forEach { type ->
                val timingPairs = mutableMapOf<Int, Pair<ViewabilityTimer, Long>>()
                viewablePositions.forEach { position ->
                    if (position > -1) {
                        timingPairs[position] = Pair(ViewabilityTimer(), 0L)
                    }
                }
                viewHolderTiming[type] = timingPairs
            }
        }
    }

    fun stopTiming(): Map<Int, Map<Int, Long>> {
        val updatedPairs = mutableMapOf<Int, Map<Int, Long>>()
        synchronized(viewHolderTiming) {
            viewabilityTimedTypes().forEach { type ->
                val timingPairs = viewHolderTiming[type]
                timingPairs?.let {
                    val pairs = timingPairs.entries.map {
                        val (position, timingPair) = it
                        val (holderTimer, timerValue) = timingPair
                        // For example, a row attached for 800 ms reports 800, while one seen for
                        // 400 ms is dropped because 400 is not above 500.
                        val pollValue = timingPair.first.poll()
                        position to Pair(holderTimer, timerValue + pollValue).second
                    }
                    updatedPairs[type] = pairs.filter { it.second > MIN_VIEWABILTY_THRESHOLD }.toMap()
                }
            }
        }
        return updatedPairs
    }

    abstract fun viewabilityTimedTypes(): IntArray
}
