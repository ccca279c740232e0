package com.torsavex.android.koin

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

// Passes on only activities whose lifecycle has reached at least CREATED.
class NavigationFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
      // This cast throws ClassCastException when a value is not a ComponentActivity, so T must
      // always be one.
      val component = value as ComponentActivity
      if(component.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
        collector.emit(component as T)
      }
  }
}
