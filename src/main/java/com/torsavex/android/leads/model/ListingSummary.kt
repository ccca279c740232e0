package com.torsavex.android.leads.model

/**
 * A listing the signed-in user has sent a lead for.
 */
data class ListingSummary(val listingId: String)
