package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import com.torsavex.android.analytics.model.analyticsid.Screen

/**
 * The content a screen shows, named by the back-end's analytics context for it.
 */
class ContentAction(
    val screen: Screen,
    val context: ExternalAnalyticsContext,
) : Action(ActionType.SCREEN) {
    init {
        actionContext["screen"] = screen.trackingId
        actionContext["context"] = context.context
        actionContext["fingerprint"] = context.fingerprint
    }
}
