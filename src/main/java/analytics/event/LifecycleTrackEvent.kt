/*
 * Lifecycle event that stores lifecycleEvent.value; a given versioned context becomes the base
 * extras, sent under "context" when non-empty.
 */
package analytics.event

import analytics.tracking.EventType
import app.analytics.context.VersionedAnalyticsContext
import com.torsavex.android.analytics.model.LifecycleEvent

class LifecycleTrackEvent(
    val lifecycleEvent: LifecycleEvent,
    context: VersionedAnalyticsContext? = null,
) : AnalyticsEvent(EventType.lifecycle(), context) {
    init {
        properties.put("lifecycleEvent", lifecycleEvent.value)
    }
}
