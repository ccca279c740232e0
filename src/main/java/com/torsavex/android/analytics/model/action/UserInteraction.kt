package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import com.torsavex.android.analytics.model.analyticsid.AnalyticsId
import com.torsavex.android.analytics.model.analyticsid.Screen

/**
 *
 * A user interaction. That is, an interaction had to be performed by the user to cause the state
 * of the application to change.
 *
 * @param screen Screen that the modal is displayed at
 * @param screenPath Representation of distinguishing screen: attribute(s)
 * @param analyticsContext Analytics context
 */
class UserInteraction(
    screen: Screen,
    screenPath: List<AnalyticsId>,
    analyticsContext: AnalyticsContext? = null
) : ScreenBasedAction(ActionType.USER_INTERACTION, screen, screenPath, analyticsContext) {

    /**
     * Single-id overload that accepts any AnalyticsId and wraps it as a one-element path, e.g.
     * (screen, id) sends screenPath [id.trackingId].
     */
    constructor(
        screen: Screen,
        analyticsId: AnalyticsId,
        analyticsContext: AnalyticsContext? = null
    ) : this(screen, listOf(analyticsId), analyticsContext)
}
