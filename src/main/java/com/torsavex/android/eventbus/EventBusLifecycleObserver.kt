package com.torsavex.android.eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Is used to generate [LifecycleData] to notify [EventBus] Event, where Event The owner is
 * the simple class name of the observed Lifecycle owner and the record event type
 * */
internal class EventBusLifecycleObserver : LifecycleEventObserver, KoinComponent {

    /**
     * Resolved from Koin on first event, without locking.
     */
    val eventBus: EventBus by lazy(LazyThreadSafetyMode.NONE) { get<EventBus>() }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val className = source::class.java.simpleName
        // Sent from a new main-thread coroutine, so this callback returns before the event reaches
        // the bus.
        MainScope().launch {
            eventBus.send(LifecycleData(className, event))
        }
    }
}
