/*
 * Holds an incentives vehicle detail module: a header, a carousel of incentive cards and an
 * optional banner.
 */
package com.torsavex.android.vehicledetails.model

import kotlinx.collections.immutable.ImmutableList

data class IncentivesModule(
        val header: String,
        val incentiveCarousel: ImmutableList<IncentiveCardModel>,
        val incentiveBanner: IncentiveBannerModel?
) : VehicleDetailModulesModel
