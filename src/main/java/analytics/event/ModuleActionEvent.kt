/*
 * Module-action event recorded through ScreenEventBase with the screen and a path of tracking
 * providers.
 */
package analytics.event

import analytics.tracking.EventType
import analytics.tracking.TrackingIdProvider
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule

internal class ModuleActionEvent : ScreenEventBase {

    /**
     * Accepts any TrackingIdProvider list, so a path may mix modules and other ids.
     */
    constructor(
        screen: Screen,
        screenPath: List<TrackingIdProvider>,
        context: AnalyticsContext?,
    ) : super(EventType.moduleAction(), screen, screenPath, context)

    /**
     * Shorthand for a path that holds just the one ScreenModule.
     */
    constructor(
        screen: Screen,
        analyticsId: ScreenModule,
        context: AnalyticsContext? = null,
    ) : this(screen, listOf(analyticsId), context)
}
