// Stand-in for the Datadog Android SDK v2 (dd-sdk-android-trace, not served here): Trace.
package com.datadog.android.trace

object Trace {
    var configuration: TraceConfiguration? = null
        private set

    @JvmStatic
    fun enable(traceConfiguration: TraceConfiguration) {
        configuration = traceConfiguration
    }
}
