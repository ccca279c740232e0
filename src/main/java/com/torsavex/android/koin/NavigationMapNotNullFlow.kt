/*
 * Turns a ComponentActivity flow into a FragmentActivity flow. Each collect wraps the downstream
 * collector in NavigationMapNotNullCollector.
 */
package com.torsavex.android.koin

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationMapNotNullFlow(private val flow: Flow<ComponentActivity>) : Flow<FragmentActivity> {
  override suspend fun collect(collector: FlowCollector<FragmentActivity>) {
    flow.collect(NavigationMapNotNullCollector(collector))
  }
}
