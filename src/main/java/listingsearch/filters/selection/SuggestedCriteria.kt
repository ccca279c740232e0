/*
 * Holds an optional suggestion text, filter input key and enabled flag.
 */
package listingsearch.filters.selection

data class SuggestedCriteria(
    val suggestionText: String?,
    val listingSearchFilterInputKey: String?,
    val enabled: Boolean?
)
