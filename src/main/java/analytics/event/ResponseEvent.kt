/*
 * Response event that stores the provider's trackingId under "response", with any given context
 * carried as extras.
 */
package analytics.event

import analytics.tracking.EventType
import analytics.tracking.TrackingEnumProvider
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext

internal class ResponseEvent(
    response: TrackingEnumProvider,
    context: AnalyticsContext?,
) : AnalyticsEvent(type = EventType.response(), context = context) {
    init {
        properties.put("response", response.trackingId)
    }
}
