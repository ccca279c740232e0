/*
 * Converts a SearchFilterParcel into a SelectedSearchFilterSafeArgsWrapper by running
 * SearchFilterConversionQuery through Apollo. The work runs inside a Result chain, so failures
 * come back as a failed Result rather than being thrown. Request-stage errors are reclassified by
 * connectivity, and the mapping stage turns missing data into UnhandledResponseException.
 */
package com.torsavex.android.navigation

import com.apollographql.apollo3.ApolloClient
import com.torsavex.android.apollo.domain.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.api.exception.UnhandledResponseException
import com.torsavex.android.apollo.SearchFilterConversionQuery
import connectivity.ConnectivityChecker
import com.torsavex.android.listingsearch.domain.SelectedSearchFilterParcel
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.legacy.searchFilterInput

class SearchConverterUseCaseImpl(
    private val apolloClient: ApolloClient,
) : SearchConverterUseCase {
    override suspend fun invoke(searchFilterParcel: SearchFilterParcel): Result<SelectedSearchFilterSafeArgsWrapper> =
        runCatching {
            val response =
                apolloClient
                    .query(SearchFilterConversionQuery(searchFilterParcel.searchFilterInput))
                    .execute()
            // An unauthorized error inside a completed response becomes UnauthorizedException, so
            // it joins the failure path below.
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) {
                throw UnauthorizedException()
            }
            response
        }.recoverCatching {
            // Any request-stage failure, including the UnauthorizedException above, is kept as it
            // is while ConnectivityChecker reports a connection. When offline, it is replaced by
            // InternetNotAvailableException.
            throw if (ConnectivityChecker.instance.isConnected()) it else InternetNotAvailableException()
        }.mapCatching { response ->
            val filters =
                response
                    .data
                    ?.listingSearch
                    ?.selectedSearchFilters
                    ?.map { SelectedSearchFilterParcel(it.selectedSearchFilterProperties) }
                    ?: throw UnhandledResponseException(response.toString())
            SelectedSearchFilterSafeArgsWrapper(filters)
        }
}
