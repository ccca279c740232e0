/*
 * Declares a synchronous mapping from a listing id and optional details to NavDirections.
 */
package com.torsavex.android.navigation

import androidx.navigation.NavDirections

interface VDPResolver {
    fun resolve(
        listingId: String,
        listingPosition: Int? = null,
        openLeadForm: Boolean = false,
        attributionType: String? = null,
    ): NavDirections
}
