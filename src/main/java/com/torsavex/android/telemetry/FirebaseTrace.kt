/*
 * Wraps one Firebase Performance trace so that start and stop each take effect at most once, in
 * that order. Attributes can be written only until stop succeeds, and later writes are dropped
 * without error. A trace begins marked as successful, and record switches it to failed, stores the
 * exception's class name and message, and logs the error.
 */
package com.torsavex.android.telemetry

import com.torsavex.android.log.CarsLogger

class FirebaseTrace(private val name: String): Trace {
    private var started = false
    private var stopped = false
    private val trace = com.google.firebase.perf.metrics.Trace.create(name)

    /**
     * Success is set during construction, so a trace that never records an error reports true for
     * this attribute.
     */
    init {
        setValue(TraceAttribute.SUCCESS, "true")
    }

    private fun createValue(t: Throwable): String {
        return "${t::class.java.simpleName}: ${t.message}"
    }

    override fun record(t: Throwable) {
        if (!stopped) {
            setValue(TraceAttribute.SUCCESS, "false")
            setValue(TraceAttribute.ERROR, createValue(t))
            CarsLogger.e("Trace: $name recorded error: ${t.message}", t)
        }
    }

    override fun setValue(attribute: TraceAttribute, value: String) {
        if (!stopped) {
            trace.putAttribute(attribute.key, value)
        }
    }

    override fun start(): Boolean {
        return if (!started) {
            trace.start()
            started = true
            true
        } else {
            false
        }
    }

    override fun stop(): Boolean {
        // Calling stop before start, or calling it a second time, returns false and leaves the
        // trace and the flags unchanged.
        return if (started && !stopped) {
            trace.stop()
            stopped = true
            true
        } else {
            false
        }
    }
}
