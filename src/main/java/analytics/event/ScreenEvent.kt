/*
 * Plain screen event that stores only the screen's trackingId; unlike ScreenEventBase subclasses,
 * it sends no "screenPath" key.
 */
package analytics.event

import analytics.tracking.EventType
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.Screen

class ScreenEvent(
    val screen: Screen,
    context: AnalyticsContext? = null,
) : AnalyticsEvent(type = EventType.screen(), context = context) {
    init {
        properties.put(key = "screen", value = screen.trackingId)
    }
}
