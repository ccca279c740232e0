/*
 * Narrows a ComponentActivity stream to FragmentActivity. Matching values go downstream, and all
 * others are dropped without error.
 */
package com.torsavex.android.koin

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector

// Passes on only activities that are FragmentActivity instances.
class NavigationMapNotNullCollector(private val collector: FlowCollector<FragmentActivity>) : FlowCollector<ComponentActivity> {
  override suspend fun emit(value: ComponentActivity) {
    // as? gives null instead of throwing for other activity types, and that null is what skips the
    // emit.
    val activity = value as? FragmentActivity
    if(activity != null) {
      collector.emit(activity)
    }
  }
}
