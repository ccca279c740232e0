package com.torsavex.android.koin

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

// Passes on only activities whose lifecycle has reached at least CREATED.
class ActivityFlowFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a ComponentActivity. Anything else throws ClassCastException instead
        // of being dropped.
        val activity = value as ComponentActivity
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            collector.emit(value)
        }
    }
}
