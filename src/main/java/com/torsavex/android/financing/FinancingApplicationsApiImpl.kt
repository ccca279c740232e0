/*
 * Loads financing applications over the network and turns each into a display model. It runs the
 * applications query first. Then, for each application that has a listing id, it runs a separate
 * listing-details query and hands the listing and the application to the parser. Both queries use
 * the same error mapping, and any single failure fails the whole result.
 */
package com.torsavex.android.financing

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.apollo.FinancingApplicationsQuery
import com.torsavex.android.apollo.ListingDetailsQuery
import com.torsavex.android.connectivity.connectivity
import com.torsavex.android.financing.model.FinancingListings
import com.torsavex.android.listingdetails.domain.ListingIdArgumentException
import com.torsavex.android.listingdetails.domain.ListingNotAvailableException
import app.listing.details.Listing
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class FinancingApplicationsApiImpl(
    private val apolloClient: ApolloClient,
    private val financingParser: FinancingParser,
) : FinancingApplicationsApi {

    override suspend fun getFinancingApplications(): Result<FinancingListings> {
        // Every failure, including a failed listing lookup, comes back as a failed Result instead
        // of being thrown. Cancellation of the calling coroutine is still thrown.
        return runCatching {
            // NetworkOnly means the response always comes from the server, never from the
            // normalized cache.
            val result = apolloClient.query(FinancingApplicationsQuery()).fetchPolicy(FetchPolicy.NetworkOnly)
                .runCatching {
                    execute().apply {
                        // An execution exception carried on the response is rethrown so that the
                        // getOrElse below can map it.
                        exception?.let { throw it }
                        if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(this)) { throw UnauthorizedException() }
                    }
                }.getOrElse {
                    // Connectivity is checked only after a failure. When offline, any error,
                    // including UnauthorizedException, becomes InternetNotAvailableException; when
                    // online, the error is rethrown unchanged.
                    throw if (!connectivity.isConnected()) { InternetNotAvailableException() } else it
                }
            // Null entries and applications without a listing id are dropped, and the rest are
            // paired with their id; for example, [A with listing 7, null, B with no listing] gives
            // [(A, "7")].
            val financingApplications = result.data?.financingApplications.orEmpty().mapNotNull {
                it?.let { financingApplication -> financingApplication to (financingApplication.listing?.id ?: return@mapNotNull null) }
            }.mapNotNull {
                val listingId = it.second
                // Lookups run one at a time, with one network call per application, so the first
                // failure skips the remaining ones.
                val listing = getListingDetails(listingId)
                financingParser.buildModel(listing, it.first)
            }
            FinancingListings(financingApplications)
        }.onFailure { coroutineContext.ensureActive() }
    }

    /**
     * Fetches one listing with the same error mapping as the applications query. A response
     * without a listingId throws ListingNotAvailableException if the server reported that error,
     * and IllegalStateException otherwise.
     */
    private suspend fun getListingDetails(listingId: String): Listing {
        try {
            val result = apolloClient.query(
                ListingDetailsQuery(
                    listingId,
                    Optional.absent(),
                    Optional.present(true),
                ),
            ).fetchPolicy(FetchPolicy.NetworkOnly).runCatching {
                execute().apply {
                    exception?.let { throw it }
                    if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(this)) {
                        throw UnauthorizedException()
                    }
                }
            }.getOrElse {
                throw if (!connectivity.isConnected()) {
                    InternetNotAvailableException()
                } else {
                    it
                }
            }
            val detail = result.data?.listingDetails?.listingProperties
            // A response counts as having no data when listingId is missing, even if other listing
            // fields are present.
            if (detail?.listingId == null) {
                throw if (ApolloErrorMessage.LISTING_NOT_AVAILABLE.isPresentInErrors(result)) {
                    ListingNotAvailableException()
                } else {
                    IllegalStateException("data cannot be null")
                }
            }
            return Listing(detail)
        } catch (e: Throwable) {
            // Being offline wins; otherwise a blank id is reported as the cause
            if (e is InternetNotAvailableException) {
                throw e
            }
            // This replaces any non-offline failure, including ListingNotAvailableException and
            // UnauthorizedException; an id of " " therefore yields ListingIdArgumentException even
            // when the server answered unauthorized.
            if (listingId.isBlank()) {
                throw ListingIdArgumentException()
            }
            throw e
        }
    }
}
