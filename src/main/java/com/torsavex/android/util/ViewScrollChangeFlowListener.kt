package com.torsavex.android.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Simple implementor to handle SCROLL_STATE_IDLE from gesture scrolls
 * and SCROLL_STATE_IDLE that occur from [android.view.View.scrollTo]
 *
 * Will emit true or false based on if a view is being scrolled
 * provided the idle time timeout [idleTimeoutMillis] is provided as needed
 */
class ViewScrollChangeFlowListener (
    coroutineScope: CoroutineScope,
    val idleTimeoutMillis: Long = 100,
    val doOnScroll: () -> Unit = {},
): View.OnScrollChangeListener, CoroutineScope by coroutineScope {

    private var scrollTimeoutJob: Job? = null
    private val scrollStateFlow = MutableStateFlow(false)
    val isScrolling: StateFlow<Boolean> = scrollStateFlow

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        doOnScroll()
        // Cancelling the pending timer restarts the countdown, so false is emitted only after
        // idleTimeoutMillis (default 100 ms) without scroll events.
        scrollTimeoutJob?.cancel()

        launch {
            // StateFlow ignores equal values, so repeated true emissions while scrolling don't
            // notify collectors again.
            scrollStateFlow.emit(true)
            scrollTimeoutJob = launch {
                delay(idleTimeoutMillis)
                scrollStateFlow.emit(false)
            }
        }
    }
}
