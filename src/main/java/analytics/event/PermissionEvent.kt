/*
 * Permission event that records the permission's trackingId and the granted and previous values as
 * strings, plus the screen and path when provided.
 */
package analytics.event

import analytics.tracking.EventType
import analytics.tracking.TrackingIdProvider
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.Permission
import com.torsavex.android.analytics.model.analyticsid.Screen

class PermissionEvent(
    val permission: Permission,
    val granted: Boolean,
    val screen: Screen? = null,
    val screenPath: List<TrackingIdProvider>? = null,
    context: AnalyticsContext? = null,
    val previousValue: Boolean? = false,
) : AnalyticsEvent(EventType.permission(), context) {
    init {
        properties.put("permission", permission.trackingId)
        properties.put("value", granted.toString())
        // previousValue defaults to false; an explicit null is sent as the text "null".
        properties.put("previousValue", previousValue.toString())
        // Screen and screenPath are each optional and independent; a null one leaves its key out.
        screen?.let { properties.put("screen", it.trackingId) }
        screenPath?.let {
            properties.put("screenPath", it.map { provider -> provider.trackingId })
        }
    }
}
