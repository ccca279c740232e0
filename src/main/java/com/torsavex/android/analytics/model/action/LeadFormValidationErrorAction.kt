/*
 * Analytics action for lead form validation failures. The type is fixed to
 * LEAD_FORM_VALIDATION_ERROR, and the init block fills the inherited actionContext map with the
 * failing fields, the screen id and, when given, the screen path ids.
 */
package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import com.torsavex.android.analytics.model.analyticsid.AnalyticsId
import com.torsavex.android.analytics.model.analyticsid.Screen

class LeadFormValidationErrorAction(
    val formError: List<Any?>,
    val screen: Screen,
    val screenPath: List<AnalyticsId>?,
    analyticsContext: AnalyticsContext?
) : Action(
    actionType = ActionType.LEAD_FORM_VALIDATION_ERROR,
    analyticsContext = analyticsContext
)   {
    init {
        // The errors are stored as their text forms, while screen and path are reduced to tracking ids.
        actionContext["invalidField"] = formError.map { it.toString() }
        actionContext["screen"] = screen.trackingId
        // A null path leaves the "screenPath" key out entirely, while an empty list still stores
        // an empty entry.
        if (screenPath != null) {
            actionContext["screenPath"] = screenPath.map { it.trackingId }
        }
    }
}
