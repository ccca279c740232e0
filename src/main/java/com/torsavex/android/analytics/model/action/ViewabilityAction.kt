package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import com.torsavex.android.analytics.model.analyticsid.AnalyticsId
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule

/**
 * A viewability action. Indicate that a particular view being displayed at a particular screen became viewable to the user.
 *
 * @param screen Screen that the viewability is being displayed at
 * @param screenPath Representation of distinguishing screen: attribute(s)
 * @param analyticsContext Analytics context
 */
class ViewabilityAction(
    screen: Screen,
    screenPath: List<AnalyticsId>,
    analyticsContext: AnalyticsContext? = null
) : ScreenBasedAction(ActionType.VIEWABILITY, screen, screenPath, analyticsContext) {

    /**
     * The single-item overload takes only a ScreenModule, while the list constructor accepts any
     * AnalyticsId; both send ActionType.VIEWABILITY.
     */
    constructor(
        screen: Screen,
        analyticsId: ScreenModule,
        analyticsContext: AnalyticsContext? = null
    ) : this(screen, listOf(analyticsId), analyticsContext)
}
