/*
 * Wraps an activity flow so that each collect passes every value through
 * NavigationFilterCollector. As a result, collectors receive only activities that are at least
 * CREATED.
 */
package com.torsavex.android.koin

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationFilterFlow(private val flow: Flow<ComponentActivity>) : Flow<ComponentActivity> {
  override suspend fun collect(collector: FlowCollector<ComponentActivity>) {
    flow.collect(NavigationFilterCollector<ComponentActivity>(collector))
  }
}
