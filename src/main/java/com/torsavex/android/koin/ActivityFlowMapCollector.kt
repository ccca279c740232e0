/*
 * Maps each emitted activity through transform and forwards only the result downstream.
 */
package com.torsavex.android.koin

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.FlowCollector

class ActivityFlowMapCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val transform: (ComponentActivity) -> Any?,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a ComponentActivity, or this cast throws ClassCastException.
        val activity = value as ComponentActivity
        collector.emit(transform(activity))
    }
}
