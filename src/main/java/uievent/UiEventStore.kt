package uievent

import androidx.lifecycle.LiveData
import livedata.SingleLiveEvent

/**
 * Holds the events a view model emits for its screen; state() is what the screen observes, each
 * event handed over once.
 */
class UiEventStore<T> {
    private val events = SingleLiveEvent<T>()

    fun emit(event: T) {
        events.value = event
    }

    fun state(): LiveData<T> = events
}
