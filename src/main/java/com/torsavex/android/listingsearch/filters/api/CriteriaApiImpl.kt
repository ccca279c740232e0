/*
 * Queries a GraphQL API for search filter data in two ways: it builds the filter view model for a
 * list of selected filter inputs, and it converts those inputs into a SearchFilterParcel. Both
 * methods run the same chain. They execute the call, throw transport exceptions and reject
 * unauthorized responses, and replace failures with InternetNotAvailableException when offline.
 * They then pull the needed field out of the data or fail with UnhandledResponseException carrying
 * the response text. Finally they convert that field and log any failure before returning the
 * Result.
 */
package com.torsavex.android.listingsearch.filters.api

import app.graphql.input.SelectedSearchFilterInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.api.exception.UnhandledResponseException
import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel
import connectivity.ConnectivityChecker
import app.logging.Logger
import app.graphql.operations.ListingSearchFilterViewQuery
import app.graphql.operations.SelectedSearchFilterInputConversionQuery
import search.parcel.parcelFromDto
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel

/**
 * Access search filter criteria via a GraphQL API.
 *
 * Responses carrying [ApolloErrorMessage.UNAUTHORIZED] fail with [UnauthorizedException].
 */
internal class CriteriaApiImpl(
    private val apolloClient: ApolloClient,
    private val listingSearchFilterModelParser: ListingSearchFilterModelParser
) : CriteriaApi {
    /**
     * resetFilters is always sent as a present optional, so the query carries an explicit true or
     * false for it.
     */
    override suspend fun getCriteriaResponse(
        selectedSearchFilters: List<SelectedSearchFilterInput>,
        resetFilters: Boolean
    ): Result<ListingSearchFilterModel> {
        val call = apolloClient.query(
            ListingSearchFilterViewQuery(
                selectedSearchFilters = selectedSearchFilters,
                resetFilters = Optional.present(resetFilters)
            )
        )
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            // Unauthorized errors also pass through recoverCatching, so while offline they surface
            // as InternetNotAvailableException.
            response.takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching { throwable ->
            // Request failures without connectivity are reported as missing internet
            throw if (ConnectivityChecker.instance.isConnected()) throwable else InternetNotAvailableException()
        }.mapCatching { response ->
            response.data?.listingSearchFilterView
                ?: throw UnhandledResponseException(response.toString())
        }.mapCatching {
            // parse returns its own Result, and getOrThrow rethrows that failure. mapCatching then
            // folds it into this chain, so the log below records it.
            listingSearchFilterModelParser.parse(it).getOrThrow()
        }.onFailure {
            // Logging does not alter the returned Result, so callers still receive the failure.
            Logger.error("Unable to get search filter data", it)
        }
    }

    /**
     * Unlike getCriteriaResponse, this needs the nested searchFilterProperties. A null at any
     * level below data yields UnhandledResponseException.
     */
    override suspend fun getSearchFilter(inputs: List<SelectedSearchFilterInput>): Result<SearchFilterParcel> {
        val call = apolloClient.query(SelectedSearchFilterInputConversionQuery(inputs))
        return runCatching {
            val response = call.execute()
            response.exception?.let { throw it }
            response.takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching { throwable ->
            // Request failures without connectivity are reported as missing internet
            throw if (ConnectivityChecker.instance.isConnected()) throwable else InternetNotAvailableException()
        }.mapCatching { response ->
            response.data
                ?.listingSelectedSearch?.searchFilter?.searchFilterProperties
                ?: throw UnhandledResponseException(response.toString())
        }.mapCatching {
            // mapCatching turns an exception from parcelFromDto into a failure of this chain, so
            // the log below sees it.
            it.parcelFromDto()
        }.onFailure {
            Logger.error("Unable to convert search filter", it)
        }
    }
}
