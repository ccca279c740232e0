/*
 * Screen-level model for vehicle details: a title, CTA buttons, ordered content modules, save and
 * share fragments, and ad targeting key-value pairs. It acts as a ScreenModel and exposes its
 * optional analytics context through HasExternalAnalyticsContext.
 */
package com.torsavex.android.vehicledetails.model

import androidx.compose.runtime.internal.StabilityInferred
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.analytics.HasExternalAnalyticsContext
import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties
import com.torsavex.android.model.SDUIButton
import com.torsavex.android.screenmodel.ScreenModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * hostMobileHomeUrl defaults to null, so callers may omit it; every other parameter must be
 * passed, though externalAnalyticsContext may be null.
 */
@StabilityInferred(parameters = 0)
data class VehicleDetailsViewModel(
    val mobileTitle: String,
    val ctaButtons: ImmutableList<SDUIButton>,
    val modules: ImmutableList<VehicleDetailModulesModel>,
    val saveListing: VehicleDetailsViewProperties.SaveListing,
    val shareItem: VehicleDetailsViewProperties.ShareItem,
    val adTargetingParameters: ImmutableMap<String, String>,
    override val externalAnalyticsContext: ExternalAnalyticsContext?,
    val hostMobileHomeUrl: String? = null,
) : ScreenModel, HasExternalAnalyticsContext
