/*
 * Enumerates ApiResponse values that are also TrackingEnumProvider. Each trackingId comes from the
 * shared delegate typed to SuccessResponse.
 */
package com.torsavex.android.analytics.model.analyticsid

import com.torsavex.android.ext.lazySuffixedLowerCamelCaseName
import analytics.tracking.TrackingEnumProvider

@Suppress("EnumNaming")
enum class SuccessResponse : TrackingEnumProvider, ApiResponse {
    LEAD_SUBMIT,
    OFFER_FORM_SUBMIT,
    SALE_FORM_SUBMIT,
    SEARCH_RESULTS;
    override val trackingId by lazySuffixedLowerCamelCaseName<SuccessResponse>()
}
