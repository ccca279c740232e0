/*
 * Seller notes module: header and note text, an optional dealer page button, and optional
 * analytics context.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.model.SDUIButton

data class SellersNotesModule(
  val header: String,
  val value: String,
  val dealerVdpButton: SDUIButton?,
  val analyticsContext: ExternalAnalyticsContext?
) : VehicleDetailModulesModel
