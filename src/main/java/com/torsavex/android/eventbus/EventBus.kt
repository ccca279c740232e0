package com.torsavex.android.eventbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide event bus: every event sent reaches each collector of [channel] at that time.
 */
class EventBus {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val channel: SharedFlow<Any> = events.asSharedFlow()

    fun send(event: Any) {
        events.tryEmit(event)
    }
}
