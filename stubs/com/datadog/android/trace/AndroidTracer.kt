// Stand-in for the Datadog Android SDK v2 (dd-sdk-android-trace, not served here): AndroidTracer.
// An OpenTracing tracer whose spans go nowhere (the OpenTracing no-op tracer).
package com.datadog.android.trace

import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory

class AndroidTracer private constructor(
    val serviceName: String?,
    val sampleRate: Double,
    val partialFlushThreshold: Int,
    private val tracer: Tracer,
) : Tracer by tracer {
    class Builder {
        private var serviceName: String? = null
        private var sampleRate = 100.0
        private var partialFlushThreshold = 5

        fun setServiceName(serviceName: String): Builder = apply { this.serviceName = serviceName }

        fun setSampleRate(sampleRate: Double): Builder = apply { this.sampleRate = sampleRate }

        fun setPartialFlushThreshold(threshold: Int): Builder = apply { partialFlushThreshold = threshold }

        fun build(): AndroidTracer = AndroidTracer(serviceName, sampleRate, partialFlushThreshold, NoopTracerFactory.create())
    }
}
