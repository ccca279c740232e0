/*
 * Implements tracing on the Datadog Android tracer, gated by the DATADOG_TRACES feature flag.
 * executeStartup enables Trace and registers a global tracer at startup. startSpan and finishSpans
 * share the activeSpans map, keyed by span name, to link children to parents and to close spans
 * with a status tag. When the flag is off, startup does nothing, startSpan returns null and
 * finishing does nothing.
 */
package com.torsavex.android.tracing

import com.torsavex.android.BuildConfig
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.startup.StartupPriority
import com.torsavex.android.util.DataDogResult
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import io.opentracing.Span
import io.opentracing.util.GlobalTracer

class TracerHelperImpl(
    private val featureFlagManager: FeatureFlagManager
) : TracerHelper {
    /**
     * Holds open spans by name, and a second start under the same name replaces the stored span.
     */
    private val activeSpans = mutableMapOf<String, Span>()

    override val name: String = "TracerHelperImpl"

    override val priority: StartupPriority = StartupPriority.LOW

    override fun hasSpan(spanName: String) =
        activeSpans[spanName] != null

    override suspend fun executeStartup() {
        val dataDogTracesFeature = FeatureFlag.DATADOG_TRACES

        if (featureFlagManager.isEnabled(dataDogTracesFeature).not()) {
            return
        }
        CarsLogger.d("TracerHelper startup")
        // Startup stops without enabling tracing if the flag's value is not a DataDogResult.
        val sampleRate = featureFlagManager.getFeatureValue(dataDogTracesFeature) as? DataDogResult ?: return

        // Debug tracing samples every trace; otherwise the rate comes from the feature flag
        val traceRate = if (BuildConfig.DEBUG_TRACING.not()) {
            sampleRate.value.toDouble()
        } else {
            100.0
        }

        val config = TraceConfiguration.Builder().setNetworkInfoEnabled(true).build()
        Trace.enable(config)
        val tracerBuilder = AndroidTracer.Builder().setServiceName("cars_android_app").setSampleRate(traceRate)

        // A threshold of 1 lets the tracer write a trace's finished spans before the whole trace
        // completes.
        if (BuildConfig.DEBUG_TRACING) {
            tracerBuilder.setPartialFlushThreshold(1)
        }

        // registerIfAbsent keeps any tracer that is already registered, and the logged Boolean
        // tells whether this one was installed.
        val registered = GlobalTracer.registerIfAbsent(tracerBuilder.build())
        CarsLogger.d("TracerHelper registered: $registered")
    }

    override fun startSpan(
        spanName: String,
        tags: Map<String, String>,
        parentSpanContext: String?
    ): Span? {
        if (featureFlagManager.isEnabled(FeatureFlag.DATADOG_TRACES).not()) {
            return null
        }
        return GlobalTracer.get().buildSpan(spanName).apply {
            // If no span is open under the parent name, the new span starts as a root.
            parentSpanContext?.let {
                activeSpans[it]?.let { parentSpan -> asChildOf(parentSpan) }
            }
            tags.forEach { (key, value) ->
                withTag(key, value)
            }
        }.start().also {
            activeSpans[spanName] = it
        }
    }

    override fun finishSpan(spanName: String, status: String) {
        finishSpans(listOf(spanName), status)
    }

    override fun finishSpans(spanNames: List<String>, status: String) {
        if (featureFlagManager.isEnabled(FeatureFlag.DATADOG_TRACES).not()) {
            return
        }
        // Names without an open span are skipped. Each found span is removed before it is tagged
        // and finished, so finishing the same name a second time has no effect unless it was
        // started again.
        spanNames.mapNotNull {
            activeSpans.remove(it)
        }.forEach {
            it.setTag(TRACER_STATUS_TAG, status)
            it.finish()
        }
    }

    private companion object {
        const val TRACER_STATUS_TAG = "status"
    }
}
