/*
 * Form-error event that records the invalid fields, the screen's trackingId and, when given, the
 * screen path as trackingIds.
 */
package analytics.event

import analytics.tracking.EventType
import analytics.tracking.TrackingIdProvider
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.Screen

class FormErrorEvent(
    formError: List<*>,
    private val screen: Screen,
    screenPath: List<TrackingIdProvider>?,
    context: AnalyticsContext?,
) : AnalyticsEvent(EventType.formError(), context) {
    /**
     * The list is kept as a field, but the payload gets a mapped list built once in init.
     */
    private val invalidFields: List<*> = formError
    private val screenPath: List<TrackingIdProvider>? = screenPath

    init {
        // Stored as their text forms; unlike screenPath, the elements are not mapped to trackingIds.
        properties.put("invalidField", this.invalidFields.map { it.toString() })
        properties.put("screen", screen.trackingId)
        // A null screenPath leaves the key out entirely rather than sending an empty list.
        screenPath?.let {
            properties.put("screenPath", it.map { provider -> provider.trackingId })
        }
    }
}
