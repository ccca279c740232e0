/*
 * Hands the customer and seller ids, nulls kept, to AnalyticsContext as a map.
 */
package com.torsavex.android.analytics.model.analyticscontext

class ListingSellerContext(
    customerId: String?,
    sellerId: Any?
) : AnalyticsContext(
    mapOf(
        "customerId" to customerId,
        "sellerId" to sellerId
    )
)
