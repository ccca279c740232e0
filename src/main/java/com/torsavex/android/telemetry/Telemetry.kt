package com.torsavex.android.telemetry

/** Makes performance traces. */
interface Telemetry {
    fun newTrace(name: String): Trace
}
