// Stand-in for RudderStack's metrics reporter (not served here): MetricType.
package com.rudderstack.android.ruddermetricsreporterandroid.metrics

enum class MetricType(val value: String) {
    COUNTER("count"),
    GAUGE("gauge"),
}
