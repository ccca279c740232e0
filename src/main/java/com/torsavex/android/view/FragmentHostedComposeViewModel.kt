/*
 * Base ViewModel for a one-way state machine. handleEvent pushes events into a shared flow, and
 * the collector started in init reduces each one against the current state. It then publishes the
 * new state and an optional message for the hosting fragment. Subclasses only supply reduce, and
 * callers observe uiState and hostCommunication.
 */
package com.torsavex.android.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class FragmentHostedComposeViewModel<State, Event, HostCommunication>(
    initialState: State,
    initialHostMessage: HostCommunication? = null
) : ViewModel(), DefaultLifecycleObserver {
    val mutableState = MutableStateFlow(initialState)
    /**
     * With no replay or buffer, emit suspends until the init collector takes the event, and reduce
     * runs on one event at a time.
     */
    private val mutableEvent = MutableSharedFlow<Event>()
    private val mutableHost = MutableStateFlow(initialHostMessage)

    val uiState = mutableState.asStateFlow()
    /**
     * Null messages are filtered out, and because this is a StateFlow, a message equal to the
     * previous one is not delivered again.
     */
    val hostCommunication = mutableHost.filterNotNull()

    init {
        // Each event is reduced against the current state; the result updates both state and host message.
        mutableEvent
            .map { reduce(uiState.value, it) }
            .onEach { (state, host) ->
                mutableState.value = state
                mutableHost.value = host
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returning null as the second value clears the host message, so nothing new reaches
     * hostCommunication.
     */
    abstract suspend fun reduce(state: State, event: Event): Pair<State, HostCommunication?>

    fun handleEvent(event: Event) {
        viewModelScope.launch {
            mutableEvent.emit(event)
        }
    }
}
