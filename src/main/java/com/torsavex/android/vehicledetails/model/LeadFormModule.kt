/*
 * Vehicle detail module carrying a title, the screen model to render, and optional analytics
 * context.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.screenmodel.ScreenUiModel

data class LeadFormModule(
    val title: String,
    val screenUiModel: ScreenUiModel,
    val analyticsContext: ExternalAnalyticsContext?,
) : VehicleDetailModulesModel
