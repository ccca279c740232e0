/*
 * Base for actions tied to a screen: each constructor stores the final screen and the list of ids
 * leading to it, and writes both into the action context as tracking ids. The single-id
 * constructor wraps its id in a one-element list and delegates to the list constructor.
 */
package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import com.torsavex.android.analytics.model.analyticsid.AnalyticsId
import com.torsavex.android.analytics.model.analyticsid.Screen

/**
 * Represents an action that has a screen path, and a final screen.
 */
abstract class ScreenBasedAction : Action {
    val screen: Screen
    val screenPath: List<AnalyticsId>

    constructor(
        type: ActionType,
        screen: Screen,
        analyticsId: AnalyticsId,
        analyticsContext: AnalyticsContext? = null
    ) : this(type, screen, listOf(analyticsId), analyticsContext)

    constructor(
        type: ActionType,
        screen: Screen,
        screenPath: List<AnalyticsId>,
        analyticsContext: AnalyticsContext? = null
    ) : super(type, analyticsContext) {
        this.screen = screen
        this.screenPath = screenPath

        // The path keeps its order, and an empty path is stored as an empty list.
        val screenPathTrackingIds: List<String> = screenPath.map { analyticsId: AnalyticsId ->
            analyticsId.trackingId
        }
        actionContext["screenPath"] = screenPathTrackingIds

        actionContext["screen"] = this.screen.trackingId
    }
}
