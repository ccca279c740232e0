/*
 * Screen-action event that passes screen, path, context and serverContext to ScreenEventBase;
 * unlike the modal and module variants, it forwards serverContext, which the base stores in
 * extras.
 */
package analytics.event

import analytics.tracking.EventType
import analytics.tracking.TrackingIdProvider
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.Screen

class ScreenActionEvent(
    screen: Screen,
    screenPath: List<TrackingIdProvider>,
    context: AnalyticsContext? = null,
    serverContext: String? = null,
) : ScreenEventBase(
    type = EventType.screenAction(),
    screen = screen,
    screenPath = screenPath,
    context = context,
    serverContext = serverContext,
) {

    /**
     * Single-id form: the id becomes a one-element screenPath.
     */
    constructor(
        screen: Screen,
        analyticsId: TrackingIdProvider,
        context: AnalyticsContext? = null,
        serverContext: String? = null,
    ) : this(screen, listOf(analyticsId), context, serverContext)
}
