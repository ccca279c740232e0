package com.torsavex.android.saved.api

import K1.Y_2
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.k_2
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import com.torsavex.android.saved.domain.FalseResultException
import com.torsavex.android.saved.domain.ListingAlreadySavedException
import com.torsavex.android.saved.domain.SearchAlreadySavedException
import com.torsavex.android.saved.domain.TooManySavedItemsException
import app.graphql.input.SearchFilterInput
import model.SavedSearch
import network.ConnectivityChecker
import app.graphql.operations.FetchListingsQuery
import app.graphql.operations.FetchSearchesQuery
import app.graphql.operations.SaveListingMutation
import app.graphql.operations.SaveSearchMutation
import app.graphql.operations.UnsaveListingMutation
import app.graphql.operations.UnsaveListingsMultMutation
import app.graphql.operations.UnsaveSearchMutation
import parcel.parcelFromDto

/**
 * Every call returns a Result instead of throwing, and failures are mapped in a fixed order:
 * request failure or unauthorized first, then connectivity, then the per-operation checks on a
 * successful response.
 */
internal class SavedApiImpl(
    private val apolloClient: ApolloClient,
    private val coordinatesInputRepository: SearchConfigProvider
) : SavedApi {
    override suspend fun unsaveListings(list: List<String>): Result<Unit> {
        val request = apolloClient.y(UnsaveListingsMultMutation(Y_2.a.c(list)))
        return runCatching {
            val response = request.f()
            response.e?.let { throw it }
            // Recovery below runs on any failure from this block, so an unauthorized response that
            // arrives while offline is reported as InternetNotAvailableException.
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            val unsaved = response.c?.unsaveListings ?: error("unsaveListings cannot be null")
            // A flag that is present but false is its own failure, kept apart from a missing flag,
            // which ends as IllegalStateException.
            if (!unsaved) throw FalseResultException()
        }
    }

    override suspend fun saveListing(listingId: String): Result<String> {
        val request = apolloClient.y(SaveListingMutation(listingId))
        return runCatching {
            val response = request.f()
            response.e?.let { throw it }
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            if (ApolloErrorMessage.LISTING_ALREADY_SAVED.isPresentInErrors(response)) {
                throw ListingAlreadySavedException()
            }
            // This check runs after the duplicate check, so a response carrying both errors
            // reports ListingAlreadySavedException.
            if (ApolloErrorMessage.TOO_MANY_SAVED.isPresentInErrors(response)) {
                throw TooManySavedItemsException()
            }
            response.c?.saveListing ?: error("saved listing id cannot be null")
        }
    }

    override suspend fun saveSearch(filter: SearchFilterInput): Result<String> {
        val request = apolloClient.y(SaveSearchMutation(filter))
        return runCatching {
            val response = request.f()
            response.e?.let { throw it }
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            if (ApolloErrorMessage.SEARCH_ALREADY_SAVED.isPresentInErrors(response)) {
                throw SearchAlreadySavedException()
            }
            // This check runs after the duplicate check, so a response carrying both errors
            // reports SearchAlreadySavedException.
            if (ApolloErrorMessage.TOO_MANY_SAVED.isPresentInErrors(response)) {
                throw TooManySavedItemsException()
            }

            response.c?.saveSearch ?: error("saved search id cannot be null")
        }
    }

    override suspend fun unsaveSearch(searchId: String): Result<Unit> {
        val request = apolloClient.y(UnsaveSearchMutation(searchId))
        return runCatching {
            val response = request.f()
            response.e?.let { throw it }
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            val unsaved = response.c?.unsaveSearch ?: error("unsaveSearch cannot be null")
            if (!unsaved) throw FalseResultException()
        }
    }

    override suspend fun unsaveListing(listingId: String): Result<Unit> {
        val request = apolloClient.y(UnsaveListingMutation(listingId))
        return runCatching {
            val response = request.f()
            response.e?.let { throw it }
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            val unsaved = response.c?.unsaveListing ?: error("unsaveListing cannot be null")
            if (!unsaved) throw FalseResultException()
        }
    }

    override suspend fun getSavedSearches(): Result<List<SavedSearch>> {
        // NetworkOnly skips reading the normalized cache, so each call goes to the network.
        val request = k_2.f(apolloClient.A(FetchSearchesQuery()), FetchPolicy.NetworkOnly)

        return runCatching {
            val response = request.f()
            response.e?.let { throw it }
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            response.c?.savedSearches ?: error("saved searches cannot be null")
        }.mapCatching { savedSearches ->
            // Entries that cannot be converted are skipped
            savedSearches.mapNotNull {
                // Each entry is wrapped on its own, so a missing id or missing filter properties
                // drops only that entry. If every entry fails, the result is an empty list and
                // still a success.
                runCatching {
                    SavedSearch(
                        requireNotNull(it.id),
                        it.title,
                        it.subtitle,
                        it.date,
                        requireNotNull(it.searchFilter?.searchFilterProperties).parcelFromDto()
                    )
                }.getOrNull()
            }
        }
    }

    override suspend fun getSavedListings(includeListingData: Boolean): Result<FetchListingsQuery.Data> {
        // The search config is read on each call rather than at construction, so the value current
        // at request time is sent. NetworkOnly again skips reading the cache.
        val request = k_2.f(
            apolloClient.A(
                FetchListingsQuery(
                    Y_2.a.c(coordinatesInputRepository.getSearchConfig()),
                    includeListingData
                )
            ),
            FetchPolicy.NetworkOnly
        )

        return runCatching {
            val response = request.f()
            response.e?.let { throw it }
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!ConnectivityChecker.getInstance().isConnected()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            response.c ?: error("saved listings cannot be null")
        }
    }
}
