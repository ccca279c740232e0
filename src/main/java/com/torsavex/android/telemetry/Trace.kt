/*
 * Declares the trace contract: error recording, string attributes, and start and stop calls that
 * report a Boolean result.
 */
package com.torsavex.android.telemetry

interface Trace {
    fun record(t: Throwable)
    fun setValue(attribute: TraceAttribute, value: String)
    fun start(): Boolean
    fun stop(): Boolean
}
