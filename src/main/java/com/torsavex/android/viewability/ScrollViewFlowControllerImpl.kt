package com.torsavex.android.viewability

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ScrollViewFlowControllerImpl(
    coroutineScope: CoroutineScope,
    private val delayMillis: Long = 100L
) : ScrollViewabilityTracker {

    /**
     * Starts false. StateFlow drops repeated equal values, so collectors see true once per scroll
     * burst, not once per scroll event.
     */
    private val mutableViewable = MutableStateFlow(false)
    private val viewabilityFlow: StateFlow<Boolean> = mutableViewable.asStateFlow()

    override fun getViewabilityFlow(): StateFlow<Boolean> = viewabilityFlow
    private var job: Job? = null

    // Emits true on each scroll and falls back to false once no scroll happened for delayMillis.
    private val scrollListener = View.OnScrollChangeListener { _, _, _, _, _ ->
        job?.cancel()
        job = coroutineScope.launch {
            mutableViewable.emit(true)
            // This coroutine, with its delayed reset, is kept in job. Each scroll cancels it, so with 100 ms,
            // scrolls every 50 ms keep the value true.
            delay(delayMillis)
            mutableViewable.emit(false)
        }
    }

    override fun getScrollListener(): View.OnScrollChangeListener = scrollListener
}
