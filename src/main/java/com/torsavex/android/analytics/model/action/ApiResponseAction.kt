/*
 * Defines an action for a received API response, tagged with ActionType.API_RESPONSE.
 */
package com.torsavex.android.analytics.model.action

import com.torsavex.android.analytics.model.analyticscontext.AnalyticsContext
import com.torsavex.android.analytics.model.analyticsid.ActionType
import com.torsavex.android.analytics.model.analyticsid.ApiResponse

/**
 * An action that indicates the client received a particular response.
 */
class ApiResponseAction(
    response: ApiResponse,
    analyticsContext: AnalyticsContext?
) : Action(actionType = ActionType.API_RESPONSE, analyticsContext) {
    /**
     * Runs after the base Action init, which has already set "type", so "response" is added beside
     * it.
     */
    init {
        actionContext["response"] = response.trackingId
    }
}
