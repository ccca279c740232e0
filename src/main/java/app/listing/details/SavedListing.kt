/*
 * Holds a saved listing; isExpired defaults to true when listing is null.
 */
package app.listing.details

data class SavedListing(
    val savedAt: String,
    val description: String,
    val listingId: String,
    val listing: Listing?,
    val isExpired: Boolean = listing == null
)
