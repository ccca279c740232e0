/*
 * Contract for types that expose a ViewTimer for measuring view duration.
 */
package com.torsavex.android.analytics.viewability

interface ViewabilityTimer {
    val viewTimer: ViewTimer
}
