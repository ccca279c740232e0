/*
 * Wraps the GraphQL calls that save and unsave listings and searches and fetch the saved ones,
 * returning each outcome as a Result. Every method runs the same pipeline: build the request,
 * execute it inside runCatching, and turn an UNAUTHORIZED error into UnauthorizedException. Then
 * recoverCatching swaps any failure for InternetNotAvailableException while the device is offline,
 * and mapCatching checks domain error codes and required data. Saved listings go through
 * listingsClient, built on a different Apollo package, and all other calls go through
 * apolloClient.
 */
package com.torsavex.android.saved.api

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import app.graphql.operations.FetchListingsQuery
import com.torsavex.android.apollo.FetchSearchesQuery
import com.torsavex.android.apollo.SaveListingMutation
import com.torsavex.android.apollo.SaveSearchMutation
import com.torsavex.android.apollo.UnsaveListingMutation
import com.torsavex.android.apollo.UnsaveListingsMultMutation
import com.torsavex.android.apollo.UnsaveSearchMutation
import com.torsavex.android.apollo.domain.ApolloErrorMessage
import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import com.torsavex.android.network.isOnline
import com.torsavex.android.saved.domain.FalseResultException
import com.torsavex.android.saved.domain.ListingAlreadySavedException
import com.torsavex.android.saved.domain.SearchAlreadySavedException
import com.torsavex.android.saved.domain.TooManySavedItemsException

/**
 * Holds no mutable state; coordinatesInputRepository is read only when fetching saved listings, to
 * supply the optional search config.
 */
internal class SavedApiImpl(
    private val apolloClient: ApolloClient,
    private val coordinatesInputRepository: SearchConfigProvider,
    private val listingsClient: com.apollographql.apollo.ApolloClient,
) : SavedApi {
    override suspend fun unsaveListings(listingIds: List<String>): Result<UnsaveListingsMultMutation.Data> {
        // Optional.present wraps the list, so the ids are always sent, even when the list is
        // empty.
        val request = apolloClient.mutation(UnsaveListingsMultMutation(Optional.present(listingIds)))
        return runCatching {
            val response = request.execute()
            // takeIf yields null when an UNAUTHORIZED error is present, which triggers the throw.
            // That UnauthorizedException also passes through recoverCatching below, so if the
            // device is offline at that moment it is reported as InternetNotAvailableException
            // instead.
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!isOnline()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            val data = response.data
            // A missing data object or a null field fails with IllegalStateException from error().
            // A false value means the server did not unsave, which is reported as
            // FalseResultException.
            val unsaved = data?.unsaveListings ?: error("unsaveListings cannot be null")
            if (!unsaved) throw FalseResultException()
            data
        }
    }

    /**
     * Saving checks two domain error codes after the authorization and connectivity steps, so
     * those failures are never masked by the offline check.
     */
    override suspend fun saveListing(listingId: String): Result<SaveListingMutation.Data> {
        val request = apolloClient.mutation(SaveListingMutation(listingId))
        return runCatching {
            val response = request.execute()
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!isOnline()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            if (ApolloErrorMessage.LISTING_ALREADY_SAVED.isPresentInErrors(response)) {
                throw ListingAlreadySavedException()
            }
            if (ApolloErrorMessage.TOO_MANY_SAVED.isPresentInErrors(response)) {
                throw TooManySavedItemsException()
            }
            // Any other GraphQL errors do not fail the call as long as data with a non-null
            // saveListing came back.
            response.data?.takeIf { it.saveListing != null } ?: error("saved listing id cannot be null")
        }
    }

    override suspend fun saveSearch(searchFilterInput: SearchFilterInput): Result<SaveSearchMutation.Data> {
        val request = apolloClient.mutation(SaveSearchMutation(searchFilterInput))
        return runCatching {
            val response = request.execute()
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!isOnline()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            if (ApolloErrorMessage.SEARCH_ALREADY_SAVED.isPresentInErrors(response)) {
                throw SearchAlreadySavedException()
            }
            if (ApolloErrorMessage.TOO_MANY_SAVED.isPresentInErrors(response)) {
                throw TooManySavedItemsException()
            }

            // A null saveSearch counts as failure even when no known error code was matched.
            response.data?.takeIf { it.saveSearch != null } ?: error("saved search id cannot be null")
        }
    }

    override suspend fun unsaveSearch(searchId: String): Result<UnsaveSearchMutation.Data> {
        val request = apolloClient.mutation(UnsaveSearchMutation(searchId))
        return runCatching {
            val response = request.execute()
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!isOnline()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            val data = response.data
            // Mirrors unsaveListings: null becomes IllegalStateException and false becomes
            // FalseResultException, so only a true result succeeds.
            val unsaved = data?.unsaveSearch ?: error("unsaveSearch cannot be null")
            if (!unsaved) throw FalseResultException()
            data
        }
    }

    override suspend fun unsaveListing(listingId: String): Result<UnsaveListingMutation.Data> {
        val request = apolloClient.mutation(UnsaveListingMutation(listingId))
        return runCatching {
            val response = request.execute()
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!isOnline()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            val data = response.data
            // Success requires unsaveListing to be exactly true, and the Result carries the whole
            // data object.
            val unsaved = data?.unsaveListing ?: error("unsaveListing cannot be null")
            if (!unsaved) throw FalseResultException()
            data
        }
    }

    override suspend fun getSavedSearches(): Result<FetchSearchesQuery.Data> {
        // NetworkOnly skips reading the normalized cache, so the list reflects the server after
        // earlier saves or unsaves.
        val request = apolloClient.query(FetchSearchesQuery()).fetchPolicy(FetchPolicy.NetworkOnly)

        return runCatching {
            val response = request.execute()
            response.takeIf { !ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!isOnline()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            response.data?.takeIf { it.savedSearches != null } ?: error("saved searches cannot be null")
        }
    }

    override suspend fun getSavedListings(includeListingData: Boolean): Result<FetchListingsQuery.Data> {
        val request = listingsClient.query(
            FetchListingsQuery(
                com.apollographql.apollo.api.Optional.presentIfNotNull(coordinatesInputRepository.getSearchConfig()),
                includeListingData
            )
        ).fetchPolicy(com.apollographql.apollo.cache.normalized.FetchPolicy.NetworkOnly)

        return runCatching {
            val response = request.execute()
            // The UNAUTHORIZED check uses the ApolloErrorMessage from
            // com.torsavex.android.api.apollo rather than the imported one used by the other
            // methods.
            response.takeIf { !com.torsavex.android.api.apollo.ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching {
            // Without a connection the failure is reported as missing internet
            throw if (!isOnline()) InternetNotAvailableException() else it
        }.mapCatching { response ->
            response.data ?: error("saved listings cannot be null")
        }
    }
}
