/*
 * Screen-view event with no body: every payload entry comes from ScreenEventBase and
 * AnalyticsEvent, and serverContext goes into extras, so it appears under "context".
 */
package analytics.event

import analytics.tracking.EventType
import analytics.tracking.TrackingIdProvider
import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.Screen

internal class ScreenViewEvent(
    screen: Screen,
    screenPath: List<TrackingIdProvider>,
    context: AnalyticsContext? = null,
    serverContext: String? = null,
) : ScreenEventBase(
    type = EventType.screenView(),
    screen = screen,
    screenPath = screenPath,
    context = context,
    serverContext = serverContext,
)
