/*
 * Fetches recommendations through Apollo, either real ones from RecommendedQuery keyed by the
 * user's trip key or, when the "mock_recommended" preference is true, ones built from the first
 * five listing search results. Both paths execute the query and fail on an Apollo exception or an
 * unauthorized error. While the device is offline, any failure becomes
 * InternetNotAvailableException, and the outcome is returned as a Result instead of thrown.
 */
package com.torsavex.android.recommended.api

import com.apollographql.apollo.api.Optional
import connectivity.ConnectivityChecker
import app.graphql.input.SearchFilterInput
import app.graphql.operations.ListingSearchResultsQuery
import app.graphql.operations.RecommendedQuery
import android.content.SharedPreferences
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import com.torsavex.android.user.repository.UserRepository

class RecommendedVehiclesApiImpl(
    private val apolloClient: ApolloClient,
    private val coordinatesInputRepository: SearchConfigProvider,
    private val userRepository: UserRepository,
    private val sharedPreferences: SharedPreferences
) : RecommendedApi {

    override suspend fun fetchRecommended(): Result<List<RecommendedQuery.Recommendation>> =
        if (sharedPreferences.getBoolean("mock_recommended", false)) {
            // Mock mode: turns the first five listing search results into recommendations
            val recommendedQuery = ListingSearchResultsQuery(
                SearchFilterInput(),
                Optional.present(coordinatesInputRepository.searchConfig)
            )
            // Unlike the real path, no fetch policy is set here, so the client's default applies.
            val call = apolloClient
                .query(recommendedQuery)
            // A missing listingSearch or listing fails the Result through requireNotNull. Each of
            // up to five listings becomes a Recommendation with 1.0 and an empty string, and a
            // null listing fails it through the !! assertion.
            runCatching {
                call
                    .execute()
                    .also { response ->
                        response.exception?.let { throw it }
                        // An unauthorized error counts as a failure even when the response carries
                        // no exception.
                        if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) {
                            throw UnauthorizedException()
                        }
                    }
            }.recoverCatching { error: Throwable ->
                throw if (!ConnectivityChecker.getInstance().isConnected()) {
                    // Connectivity is checked only after a failure, and when offline it replaces
                    // every cause, UnauthorizedException included.
                    InternetNotAvailableException()
                } else {
                    error
                }
            }.mapCatching { response ->
                requireNotNull(
                    response.data
                        ?.listingSearch
                        ?.listing
                )
                    .take(5)
                    .map { queryListing ->
                        RecommendedQuery.Recommendation(
                            1.0,
                            RecommendedQuery.Listing(
                                "",
                                queryListing!!.listingProperties
                            )
                        )
                    }
            }
        } else {
            runCatching {
                val tripId = userRepository.getTripKey()
                // A null, empty or whitespace-only trip key fails the Result with
                // IllegalStateException before any query is built.
                check(!tripId.isNullOrBlank()) { "tripId cannot be blank or null" }
                checkNotNull(tripId) { "tripId cannot be null" }
            }.mapCatching { tripId ->
                RecommendedQuery(
                    tripId,
                    Optional.present(
                        coordinatesInputRepository
                            .searchConfig
                    )
                )
            }.mapCatching { recommendedQueryRequest: RecommendedQuery ->
                val call = apolloClient
                    .query(recommendedQueryRequest)
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                // NetworkOnly skips the cache. getOrThrow rethrows this inner failure so the outer
                // mapCatching returns it, and null recommendations fail while null entries are
                // dropped by filterNotNull.
                runCatching {
                    call
                        .execute()
                        .also { response ->
                            response.exception?.let { error -> throw error }
                            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) {
                                throw UnauthorizedException()
                            }
                        }
                }.recoverCatching { error: Throwable ->
                    throw if (!ConnectivityChecker.getInstance().isConnected()) {
                        // As in the mock path, being offline overrides the original error.
                        InternetNotAvailableException()
                    } else {
                        error
                    }
                }.mapCatching { response ->
                    checkNotNull(response.data?.recommendations) { "recommendations cannot be null" }.filterNotNull()
                }.getOrThrow()
            }
        }
}
