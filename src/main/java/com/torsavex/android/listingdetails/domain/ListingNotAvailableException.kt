/*
 * Thrown when a requested listing is no longer available.
 */
package com.torsavex.android.listingdetails.domain

class ListingNotAvailableException : IllegalStateException(
    "That listing is no longer available",
)
