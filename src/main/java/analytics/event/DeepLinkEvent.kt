/*
 * Deep-link event whose init runs after the base init, so its "type" replaces the base value;
 * toPayload later overwrites its "timestamp".
 */
package analytics.event

import analytics.tracking.EventType
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import kotlinx.datetime.Clock

internal class DeepLinkEvent(
    deepLink: String,
    referrer: String?,
    context: AnalyticsContext? = null,
) : AnalyticsEvent(type = EventType.deepLink(), context = context) {
    init {
        properties.put("deepLink", deepLink)
        properties.put("timestamp", Clock.System.now().toString())
        properties.put("type", "deepLink")
        // A null referrer is sent as an empty string.
        properties.put("referrer", referrer.orEmpty())
    }
}
