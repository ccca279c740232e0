/*
 * Modal event built on ScreenEventBase, which records the screen and the path as trackingIds.
 */
package analytics.event

import analytics.tracking.EventType
import analytics.tracking.TrackingIdProvider
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.Modal
import com.torsavex.android.analytics.model.analyticsid.Screen

class ModalScreenEvent : ScreenEventBase {

    /**
     * Wraps a single Modal as a one-element path, e.g. modal M gives screenPath [M's trackingId].
     */
    constructor(
        screen: Screen,
        analyticsId: Modal,
        context: AnalyticsContext? = null,
    ) : this(
        screen,
        listOf(analyticsId),
        context,
    )

    /**
     * The order of screenPath is kept as given.
     */
    constructor(
        screen: Screen,
        screenPath: List<TrackingIdProvider>,
        context: AnalyticsContext?,
    ) : super(EventType.modal(), screen, screenPath, context)
}
