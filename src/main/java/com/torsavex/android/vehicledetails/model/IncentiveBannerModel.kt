/*
 * Holds the display-ready incentive banner that toIncentiveBannerModel builds: a badge, a
 * rich-text body, a popover trigger button, and the popover's label and offer groups.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.SDUIButton
import com.torsavex.fuse.models.FuseBadgeModel
import com.torsavex.android.model.RichTextToken
import kotlinx.collections.immutable.ImmutableList

data class IncentiveBannerModel(
        val badge: FuseBadgeModel,
        val body: ImmutableList<RichTextToken>,
        val buttonPopover: SDUIButton,
        val label: String,
        val offerGroups: ImmutableList<IncentiveOfferGroup>,
)
