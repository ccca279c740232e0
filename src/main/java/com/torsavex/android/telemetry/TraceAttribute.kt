package com.torsavex.android.telemetry

/** Attributes a Trace records; key is the attribute name the trace stores. */
enum class TraceAttribute(val key: String) {
    SUCCESS("success"),
    ERROR("error"),
}
