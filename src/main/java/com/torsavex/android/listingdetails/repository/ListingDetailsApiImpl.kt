/*
 * Fetches one listing over GraphQL from the network only and returns a Result of the listing with
 * its disclaimers. Failures pass through recoverCatching and mapCatching steps in order: transport
 * and unauthorized errors, then the offline check, then missing data or listing id, then wrapping
 * the properties in Listing, then the blank-id rewrite. Each step sees the failure or value left
 * by the one before it.
 */
package com.torsavex.android.listingdetails.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.api.Optional
import com.torsavex.android.api.apollo.ApolloErrorMessage.LISTING_NOT_AVAILABLE
import com.torsavex.android.api.apollo.ApolloErrorMessage.UNAUTHORIZED
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.listingdetails.domain.ListingIdArgumentException
import com.torsavex.android.listingdetails.domain.ListingNotAvailableException
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import com.torsavex.android.split.usecase.SplitLoadUseCase
import connectivity.ConnectivityChecker
import app.graphql.operations.ListingDetailsQuery
import app.listing.details.Listing
import mapper.FeatureFlagTreatmentMapper

class ListingDetailsApiImpl(
    private val apolloClient: ApolloClient,
    private val coordinatesInputRepository: SearchConfigProvider,
    private val isABP2PSellerOfferModuleEnabled: SplitLoadUseCase,
    private val featureFlagTreatmentMapper: FeatureFlagTreatmentMapper,
) : ListingDetailsRemoteSource {

    override suspend fun fetchListing(
        listingId: String,
    ): Result<Pair<Listing, ListingDetailsQuery.Disclaimers?>> {
        // The flag treatment is resolved before the query is built; a null mapping leaves the
        // variable absent from the request, and coordinates are handled the same way.
        val offerExperimentVariant = featureFlagTreatmentMapper.map(isABP2PSellerOfferModuleEnabled.execute())
        val query =
            ListingDetailsQuery(
                listingId = listingId,
                coordinates = Optional.presentIfNotNull(coordinatesInputRepository.getSearchConfig()),
                detailedListingProperties = Optional.present(true),
                offerExperimentVariant = Optional.presentIfNotNull(offerExperimentVariant)
            )

        // NetworkOnly bypasses the normalized cache, so every call reaches the server.
        return apolloClient
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .runCatching {
                // Apollo can report transport failures on the response rather than by throwing, so
                // response.exception is rethrown here to turn the Result into a failure.
                execute()
                    .also { response ->
                        response.exception?.let { throw it }
                        // The unauthorized check runs even when data is present, so an
                        // UNAUTHORIZED error overrides a usable payload.
                        if (UNAUTHORIZED.isPresentInErrors(response)) {
                            throw UnauthorizedException()
                        }
                    }
            }.recoverCatching { t ->
                throw when (ConnectivityChecker.get().isConnected()) {
                    true -> t
                    false -> InternetNotAvailableException()
                }
            }.mapCatching { response ->
                when (val data = response.data) {
                    // Null data and a null listing id are treated alike: a LISTING_NOT_AVAILABLE
                    // error gives ListingNotAvailableException, and anything else gives
                    // IllegalStateException.
                    null -> {
                        throw when (LISTING_NOT_AVAILABLE.isPresentInErrors(response)) {
                            true -> ListingNotAvailableException()
                            false -> IllegalStateException("data cannot be null")
                        }
                    }

                    else -> {
                        // Passing this check guarantees that listingProperties is non-null, so the
                        // requireNotNull in the next step cannot fail.
                        when (data.listingDetails?.listingProperties?.id) {
                            null -> {
                                throw when (LISTING_NOT_AVAILABLE.isPresentInErrors(response)) {
                                    true -> ListingNotAvailableException()
                                    false -> IllegalStateException("data cannot be null")
                                }
                            }

                            else -> data
                        }
                    }
                }
            }.mapCatching { data: ListingDetailsQuery.Data ->
                Listing(requireNotNull(data.listingDetails?.listingProperties)) to data.disclaimers
            }.recoverCatching { t ->
                throw when (t) {
                    is InternetNotAvailableException -> t
                    else -> when (listingId.isBlank()) {
                        // When listingId is blank, every failure except the offline one is
                        // reported as an argument error. For example, with listingId " ", a
                        // ListingNotAvailableException becomes ListingIdArgumentException, while a
                        // non-blank id keeps the original exception.
                        true -> ListingIdArgumentException()
                        false -> t
                    }
                }
            }
    }
}
