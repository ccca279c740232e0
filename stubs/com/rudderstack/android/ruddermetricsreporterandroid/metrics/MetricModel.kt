// Stand-in for RudderStack's metrics reporter (not served here): MetricModel.
package com.rudderstack.android.ruddermetricsreporterandroid.metrics

open class MetricModel<T>(
    val name: String,
    val type: MetricType,
    val value: T,
    val labels: Map<String, Any>,
)
