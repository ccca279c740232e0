/*
 * Pairs the requested listing id with its optional list position.
 */
package com.torsavex.android.listingdetails.repository

data class ListingDetailsRepositoryState(
    val listingId: String,
    val listingPosition: Int?
)
