package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import com.torsavex.android.analytics.model.analyticsid.Screen

/**
 * Screen a screen action, it is an "action" to show a particular screen.
 *
 * @param screen The screen to be displayed
 * @param analyticsContext Analytics context is metadata about an action
 */
class ScreenAction(
    val screen: Screen,
    analyticsContext: AnalyticsContext? = null
) : Action(ActionType.SCREEN, analyticsContext) {

    /**
     * Unlike ScreenBasedAction, this writes only "screen" and never a "screenPath" key.
     */
    init {
        actionContext["screen"] = screen.trackingId
    }
}
