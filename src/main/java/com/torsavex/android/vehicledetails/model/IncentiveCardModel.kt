/*
 * Holds one display-ready incentive card as toIncentiveCardModel builds it, and every field is
 * non-null.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.SDUIButton
import com.torsavex.fuse.models.FuseBadgeModel
import com.torsavex.android.model.RichTextToken
import kotlinx.collections.immutable.ImmutableList

data class IncentiveCardModel(
        val badge: FuseBadgeModel,
        val header: ImmutableList<RichTextToken>,
        val subHeader: String,
        val buttonPopover: SDUIButton,
        val expirationDate: ImmutableList<RichTextToken>,
        val label: String,
        val disclaimerLabel: ImmutableList<RichTextToken>,
        val disclaimerBody: ImmutableList<RichTextToken>,
)
