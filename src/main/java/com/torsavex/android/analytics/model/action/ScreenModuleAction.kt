package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule

/**
 *
 * A screen module. Indicates a scrollable sub-area of a screen.
 *
 * @param screen Screen that the modal is displayed at
 * @param screenPath Representation of distinguishing screen: attribute(s)
 * @param analyticsContext Analytics context
 */
class ScreenModuleAction(
    screen: Screen,
    screenPath: List<ScreenModule>,
    analyticsContext: AnalyticsContext? = null
) : ScreenBasedAction(ActionType.SCREEN_MODULE, screen, screenPath, analyticsContext) {

    /**
     * Single-module overload. Both constructors send ActionType.SCREEN_MODULE, with the modules'
     * tracking ids as "screenPath".
     */
    constructor(
        screen: Screen,
        screenModule: ScreenModule,
        analyticsContext: AnalyticsContext? = null
    ) : this(screen, listOf(screenModule), analyticsContext)
}
