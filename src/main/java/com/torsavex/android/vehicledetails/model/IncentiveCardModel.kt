package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.SDUIButton
import com.torsavex.fuse.models.FuseBadgeModel
import kotlinx.collections.immutable.ImmutableList

/**
 * header, expirationDate and both disclaimer lists hold rich-text tokens; label and the
 * disclaimers come from the card's popover.
 */
data class IncentiveCardModel(
        val badge: FuseBadgeModel,
        val header: ImmutableList<Any>,
        val subHeader: String,
        val buttonPopover: SDUIButton,
        val expirationDate: ImmutableList<Any>,
        val label: String,
        val disclaimerLabel: ImmutableList<Any>,
        val disclaimerBody: ImmutableList<Any>,
)
