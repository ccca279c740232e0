package com.torsavex.android.listingsearch.filters.api

import apierrors.ResponseExceptionFactory
import app.graphql.input.SelectedSearchFilterInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import connectivity.ConnectivityChecker
import app.logging.Logger
import app.graphql.operations.ListingSearchFilterViewQuery
import app.graphql.operations.SelectedSearchFilterInputConversionQuery
import parcel.parcelFromDto
import search.parcel.SearchFilterParcel
import listingsearch.filters.selection.CriteriaResponse

/**
 * Access search filter criteria via a GraphQL API.
 *
 * Responses carrying [ApolloErrorMessage.UNAUTHORIZED] fail with [UnauthorizedException].
 */
class CriteriaApiImpl(
    private val apolloClient: ApolloClient,
    private val listingSearchFilterModelParser: FilterOptionsApi
) : FilterApi {
    override suspend fun getCriteriaResponse(
        selectedSearchFilters: List<SelectedSearchFilterInput>,
        resetFilters: Boolean
    ): Result<CriteriaResponse> {
        // Optional.present sends resetFilters even when it is false, instead of leaving the
        // variable out.
        val call = apolloClient.query(
            ListingSearchFilterViewQuery(
                selectedSearchFilters = selectedSearchFilters,
                resetFilters = Optional.present(resetFilters)
            )
        )
        return runCatching {
            val response = call.execute()
            // Transport failures come back in response.exception; rethrowing turns them into a
            // failure that the connectivity check sees.
            response.exception?.let { throw it }
            // Checked before the connectivity check, so an unauthorized response while offline is
            // reported as InternetNotAvailableException.
            response.takeUnless { ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(it) }
                ?: throw UnauthorizedException()
        }.recoverCatching { throwable ->
            // Request failures without connectivity are reported as missing internet
            throw if (ConnectivityChecker.instance.isConnected()) throwable else InternetNotAvailableException()
        }.mapCatching { response ->
            response.data?.listingSearchFilterView
                ?: throw ResponseExceptionFactory.create(response)
        }.mapCatching {
            // getOrThrow turns a failed parser Result into a failure of this chain, so onFailure
            // logs it too.
            listingSearchFilterModelParser.fetchOptions(it).getOrThrow()
        }.onFailure {
            Logger.error("Unable to get search filter data", it)
        }
    }

    override suspend fun getSearchFilter(input: List<SelectedSearchFilterInput>): Result<SearchFilterParcel> {
        val call = apolloClient.query(SelectedSearchFilterInputConversionQuery(input))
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
                ?: throw ResponseExceptionFactory.create(response)
        }.map {
            // With map rather than mapCatching, an exception from parcelFromDto is thrown to the
            // caller and skips the log below.
            it.parcelFromDto()
        }.onFailure {
            Logger.error("Unable to convert search filter", it)
        }
    }
}
