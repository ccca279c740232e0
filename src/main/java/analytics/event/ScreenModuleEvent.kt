/*
 * Screen-module event built on ScreenEventBase; neither constructor accepts serverContext, so its
 * extras hold only the given context.
 */
package analytics.event

import analytics.tracking.EventType
import analytics.tracking.TrackingIdProvider
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule

class ScreenModuleEvent : ScreenEventBase {

    /**
     * A single ScreenModule becomes a one-element path, e.g. module X gives [X's trackingId].
     */
    constructor(
        screen: Screen,
        screenModule: ScreenModule,
        context: AnalyticsContext? = null,
    ) : this(
        screen,
        listOf(screenModule),
        context,
    )

    constructor(
        screen: Screen,
        screenPath: List<TrackingIdProvider>,
        context: AnalyticsContext?,
    ) : super(EventType.screenModule(), screen, screenPath, context)
}
