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
    configId = ActionType.leadFormValidationError,
    analyticsContext = analyticsContext
)   {
    init {
        // The error list is stored as given, while screen and path are reduced to tracking ids.
        context["invalidField"] = formError
        context["screen"] = screen.trackingId
        // A null path leaves the key out entirely instead of storing null or an empty list.
        if (screenPath != null) {
            context["screenPath"] = screenPath.map { it.trackingId }
        }
    }
}
