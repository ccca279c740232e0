/*
 * Vehicle detail module holding pricing, an optional monthly payment, indicator snippets, optional
 * MSRP data and analytics context. The badge list and its entries may each be null, so readers
 * must check both.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties
import com.torsavex.fuse.models.MSRPModel

data class PriceAndLocationModule(
    val badge: List<VehicleDetailsViewProperties.Badge1?>?,
    val indicators: List<IconTextSnippet>,
    val pricing: VehicleDetailsViewProperties.Pricing,
    val monthlyPayment: VehicleDetailsViewProperties.MonthlyPayment?,
    val analyticsContext: ExternalAnalyticsContext?,
    val msrpModel: MSRPModel?,
) : VehicleDetailModulesModel
