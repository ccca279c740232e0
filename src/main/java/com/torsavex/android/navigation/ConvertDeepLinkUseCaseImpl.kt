/*
 * Turns a deep link URI into a DeepLinkDestination by testing its path against a fixed series of
 * regular expressions and returning the first match. Most branches build the destination from path
 * segments or query parameters. The shopping branch first calls the listing search API to get a
 * search filter. Any exception is caught in handleDeepLink, logged and returned as a failed
 * Result, including an unmatched path or a failed UUID or segment extraction.
 */
package com.torsavex.android.navigation

import android.net.Uri
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.listingdeeplink.repository.ListingSearchDeepLinkApi
import com.torsavex.android.listingsearch.legacy.searchFilterParcel
import app.logging.Logger

internal class ConvertDeepLinkUseCaseImpl(
    private val deepLinkApi: ListingSearchDeepLinkApi
) : DeepLinkHandler {

    override suspend fun handleDeepLink(uri: Uri): Result<DeepLinkDestination> = runCatching {
        convert(uri)
    }.onFailure { throwable ->
        Logger.instance.error("Unable to convert deep link: $uri", throwable)
    }

    private suspend fun convert(uri: Uri): DeepLinkDestination {
        val path = uri.path.orEmpty()

        // Each pattern must match the whole path, including the trailing slash. For example,
        // "/vehicledetail/<uuid>" without the final slash falls through to the unhandled-link
        // error.
        if (vehicleDetailPattern.matches(path)) {
            return ListingDetailsDirection(true, extractUuid(uri))
        }

        if (shoppingPattern.matches(path)) {
            // A missing searchSource falls back to the deep link default, and a present value is
            // mapped by its tracking id.
            val source = uri.getQueryParameter("searchSource")?.let { raw ->
                SearchSource.fromTrackingId(raw)
            } ?: SearchSource.deepLinkSearchSource()

            // getOrThrow rethrows an API failure, and handleDeepLink then logs it and returns it
            // as a failure.
            val searchFilterParcel = deepLinkApi.getListingSearchDeepLink(uri.toString()).getOrThrow().searchFilterParcel
            return SearchResultsDirection(source, searchFilterParcel)
        }

        if (sellDetailsPattern.matches(path)) {
            return SellStep1Direction(extractUuid(uri), true)
        }

        if (sellPattern.matches(path)) {
            return SellCarLookupRoute(true)
        }

        if (loanCalculatorPattern.matches(path)) {
            return Calculator(true, Calculator.Style.LOAN)
        }

        if (carAffordabilityPattern.matches(path)) {
            return Calculator(true, Calculator.Style.AFFORDABILITY)
        }

        if (savedPattern.matches(path)) {
            // For "/profile/saved-searches" the path segments are ["profile", "saved-searches"],
            // so index 1 is the category path.
            val fragmentPath = checkNotNull(uri.pathSegments?.get(1)) {
                "Unable to extract deep link path from uri: $uri"
            }

            // An unrecognised segment defaults to CARS, although savedPattern only admits the two
            // known values.
            val category = Saved.Category.entries.find {
                it.deepLinkPath == fragmentPath
            } ?: Saved.Category.CARS

            return Saved(true, category)
        }

        if (messagesPattern.matches(path)) {
            // thread_id is optional, and a missing parameter is passed on as null.
            return MessagesDirection(true, uri.getQueryParameter("thread_id"))
        }

        throw IllegalArgumentException("Unhandled deep link: $uri")
    }

    private fun extractUuid(uri: Uri): String {
        // Takes the second path segment, which for "/sell/<uuid>/details/" is the UUID. With fewer
        // than two segments this gives an empty string, which fails the match and throws.
        val segment = uri.pathSegments?.takeIf { it.size >= 2 }?.get(1)
        return checkNotNull(uuidPattern.matchEntire(segment.orEmpty())?.value) {
            "Unable to extract UUID from path: $segment"
        }
    }

    private companion object {
        val carAffordabilityPattern = Regex("/car-affordability-calculator/")
        val sellPattern = Regex("/sell/")
        val loanCalculatorPattern = Regex("/car-loan-calculator/")
        /**
         * The optional slash group lets both "/messages" and "/messages/" match.
         */
        val messagesPattern = Regex("/messages(/?)")
        val savedPattern = Regex("/profile/(saved-cars|saved-searches)(/?)")
        val sellDetailsPattern = Regex("""/sell/[0-9a-fA-F]{8}-([0-9a-fA-F]{4}-){3}[0-9a-fA-F]{12}/details/""")
        val shoppingPattern = Regex("/shopping/.*")
        val uuidPattern = Regex("[0-9a-fA-F]{8}-([0-9a-fA-F]{4}-){3}[0-9a-fA-F]{12}")
        val vehicleDetailPattern = Regex("/vehicledetail/[0-9a-fA-F]{8}-([0-9a-fA-F]{4}-){3}[0-9a-fA-F]{12}/")
    }
}
