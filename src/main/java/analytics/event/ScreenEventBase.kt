/*
 * Shared base for path-based screen events: its init records the path and screen as trackingIds
 * after AnalyticsEvent has set the type.
 */
package analytics.event

import analytics.tracking.EventType
import analytics.tracking.TrackingIdProvider
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.Screen

abstract class ScreenEventBase(
    type: EventType,
    val screen: Screen,
    private val screenPath: List<TrackingIdProvider>,
    context: AnalyticsContext? = null,
    serverContext: String? = null,
) : AnalyticsEvent(type = type, context = context, serverContext = serverContext) {
    init {
        // This key is always present: an empty path is sent as an empty list.
        properties.put("screenPath", screenPath.map { it.trackingId })
        properties.put("screen", screen.trackingId)
    }
}
