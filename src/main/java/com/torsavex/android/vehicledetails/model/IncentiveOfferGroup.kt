package com.torsavex.android.vehicledetails.model

import kotlinx.collections.immutable.ImmutableList

/**
 * subHeader is the only optional field, so an offer group may have no subheader.
 */
data class IncentiveOfferGroup (
        val header: String,
        val bestRate: String,
        val subHeader: String?,
        val otherRates: ImmutableList<Any>,
        val helperText: ImmutableList<Any>,
        val expirationDate: ImmutableList<Any>,
)
