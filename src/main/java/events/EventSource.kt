package events

import androidx.lifecycle.LiveData
import livedata.SingleLiveEvent

/**
 * A source of one-off events for a screen: a view model posts them, the screen observes them
 * through liveData(), each handed over once.
 */
class EventSource<T> {
    private val events = SingleLiveEvent<T>()

    fun post(event: T) {
        events.postValue(event)
    }

    fun liveData(): LiveData<T> = events
}
