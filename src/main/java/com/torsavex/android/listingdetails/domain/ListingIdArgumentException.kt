/*
 * Thrown when the listing id argument is null or blank.
 */
package com.torsavex.android.listingdetails.domain

class ListingIdArgumentException : IllegalArgumentException(
    "listingId cannot be null or blank",
)
