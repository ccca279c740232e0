/*
 * Vehicle details module for financing content with a header, body, image, optional navigation
 * button and disclaimers.
 */
package com.torsavex.android.vehicledetails.model

import androidx.compose.runtime.internal.StabilityInferred
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.model.MediaElementModel
import com.torsavex.android.model.TextWithLinks
import com.torsavex.android.screenmodel.ButtonAction
import kotlinx.collections.immutable.ImmutableList

/**
 * Disclaimers are non-null but may be empty; the call-to-action and analytics context may be null.
 */
@StabilityInferred(parameters = 1)
internal data class CreditiqFinancingModule(
    val header: String,
    val body: String,
    val image: MediaElementModel,
    val ctaButton: ButtonAction.Navigate?,
    val disclaimers: ImmutableList<TextWithLinks>,
    val analyticsContext: ExternalAnalyticsContext?,
) : VehicleDetailModulesModel
