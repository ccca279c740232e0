/*
 * Declares a versioned source of device data gathered by a suspending call.
 */
package com.torsavex.android.ui.leads

interface DeviceInsights {
    val version: String
    suspend fun collect(): Any
}
