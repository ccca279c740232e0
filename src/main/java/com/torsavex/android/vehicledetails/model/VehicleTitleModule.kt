/*
 * The vehicle details page's title module: heading text and an optional analytics context.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.analytics.ExternalAnalyticsContext

data class VehicleTitleModule(
  val header: String,
  val analyticsContext: ExternalAnalyticsContext?
) : VehicleDetailModulesModel
