/*
 * Defines a DEEP_LINK action that stores the deep link string in its action context.
 */
package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import kotlinx.datetime.Clock

class DeepLinkAction(
    deepLink: String,
    analyticsContext: AnalyticsContext? = null
) : Action(actionType = ActionType.DEEP_LINK, analyticsContext) {

    init {
        actionContext["deepLink"] = deepLink
        actionContext["timestamp"] = Clock.System.now().toString()
        // Replaces the "type" value that the base Action init wrote from the action type's id.
        actionContext["type"] = "deepLink"
    }
}
