// Stand-in for the Datadog Android SDK v2 (dd-sdk-android-trace, not served here): TraceConfiguration.
package com.datadog.android.trace

data class TraceConfiguration(val networkInfoEnabled: Boolean, val customEndpointUrl: String?) {
    class Builder {
        private var networkInfoEnabled = true
        private var customEndpointUrl: String? = null

        fun setNetworkInfoEnabled(enabled: Boolean): Builder = apply { networkInfoEnabled = enabled }

        fun useCustomEndpoint(endpoint: String): Builder = apply { customEndpointUrl = endpoint }

        fun build(): TraceConfiguration = TraceConfiguration(networkInfoEnabled, customEndpointUrl)
    }
}
