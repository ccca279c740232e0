/*
 * Seller info module: a header, optional private-seller text and an optional analytics context.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.analytics.ExternalAnalyticsContext

data class SellersInfoModule(
  val header: String,
  val privateSellerInfo: String?,
  val analyticsContext: ExternalAnalyticsContext?
) : VehicleDetailModulesModel
