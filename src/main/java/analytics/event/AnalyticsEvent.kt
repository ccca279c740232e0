/*
 * Base for analytics events: subclasses fill properties during construction. toPayload then stamps
 * the time, nests non-empty extras under "context" and converts the result to a map.
 */
package analytics.event

import analytics.tracking.EventType
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import kotlinx.datetime.Clock

sealed class AnalyticsEvent(
    val type: EventType,
    context: AnalyticsContext? = null,
    serverContext: String? = null,
) {
    val properties: AnalyticsContext = AnalyticsContext()
    /**
     * When a context is given, extras is that same object, so serverContext is written into it.
     */
    val extras: AnalyticsContext = context ?: AnalyticsContext()

    init {
        serverContext?.let { extras.put("serverContext", it) }
        properties.put("type", type.value)
    }

    fun toPayload(): Map<*, *> {
        // This runs on every call, so each payload carries its own time and replaces any earlier
        // stamp.
        properties.put("timestamp", Clock.System.now().toString())

        if (extras.isNotEmpty()) {
            properties.put("context", extras)
        }

        return properties.toPayloadMap()
    }

    override fun toString(): String = "$type $properties $extras"
}
