/*
 * Holds one offer group from an incentive banner's popover, and only subHeader is optional.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.RichTextToken
import kotlinx.collections.immutable.ImmutableList

data class IncentiveOfferGroup (
        val header: String,
        val bestRate: String,
        val subHeader: String?,
        val otherRates: ImmutableList<String>,
        val helperText: ImmutableList<RichTextToken>,
        val expirationDate: ImmutableList<RichTextToken>,
)
