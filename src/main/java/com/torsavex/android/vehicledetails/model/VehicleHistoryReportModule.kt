package com.torsavex.android.vehicledetails.model

import androidx.compose.runtime.internal.StabilityInferred
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.apollo.fragment.DatumIconProperties
import com.torsavex.android.apollo.fragment.DisplayProperties
import com.torsavex.android.apollo.fragment.MediaElementProperties
import com.torsavex.android.screenmodel.ButtonAction
import kotlinx.collections.immutable.ImmutableList

/**
 * The history items are the report's icon-and-text rows; analyticsContext is optional while
 * every other field is required.
 */
@StabilityInferred(parameters = 0)
data class VehicleHistoryReportModule(
    val header: String,
    val disclaimers: DisplayProperties,
    val historyItems: ImmutableList<DatumIconProperties>,
    val providerLogo: MediaElementProperties,
    val reportLink: ButtonAction.Navigate,
    val analyticsContext: ExternalAnalyticsContext?,
) : VehicleDetailModulesModel
