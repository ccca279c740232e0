/*
 * Lists API calls reported as ApiResponse values, each with a tracking id.
 */
package com.torsavex.android.analytics.model.analyticsid

import com.torsavex.android.ext.enumLazy

enum class ApiResult : ApiResponse {
    FETCH_DEALER_DYNAMIC_PHONE_NUMBER,
    SUBMIT_LEAD_FORM,
    ;

    override val trackingId: String by enumLazy()
}
