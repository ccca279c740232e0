/*
 * Holds a saved listing; isExpired defaults to true when listing is null.
 */
package com.torsavex.android.model

public data class SavedListing(
    public val savedAt: String,
    public val description: String,
    public val listingId: String,
    public val listing: Listing?,
    public val isExpired: Boolean = null == listing,
)
