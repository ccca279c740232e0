package com.torsavex.android.navigation

import com.apollographql.apollo.ApolloClient
import com.torsavex.android.api.apollo.ApolloErrorMessage
import com.torsavex.android.api.exception.InternetNotAvailableException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.api.exception.unhandledResponseException
import com.torsavex.android.apollo.SearchFilterConversionQuery
import com.torsavex.android.connectivity.connectivityState
import com.torsavex.android.listingsearch.filters.model.SelectedSearchFilterParcel
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.legacy.toApolloParcel

class SearchConverterUseCaseImpl(
    private val apolloClient: ApolloClient,
) : SearchConverterUseCase {
    /**
     * Failures are returned inside the Result rather than thrown.
     */
    override suspend fun invoke(searchFilterParcel: SearchFilterParcel): Result<SelectedSearchFilterSafeArgsWrapper> =
        runCatching {
            val response =
                apolloClient
                    .query(SearchFilterConversionQuery(searchFilterParcel.toApolloParcel()))
                    .execute()
            // Errors reported on the response rather than thrown are rethrown here so they take
            // the failure path.
            response.exception?.let { throw it }
            if (ApolloErrorMessage.UNAUTHORIZED.isPresentInErrors(response)) {
                throw UnauthorizedException()
            }
            response
        }.recoverCatching {
            // While offline every failure becomes InternetNotAvailableException; when connected
            // the original exception is kept.
            throw if (connectivityState().isConnected) it else InternetNotAvailableException()
        }.mapCatching { response ->
            val filters =
                response
                    .data
                    ?.listingSearch
                    ?.selectedSearchFilters
                    ?.map { SelectedSearchFilterParcel(it.selectedSearchFilterProperties) }
                    ?: throw response.unhandledResponseException()
            SelectedSearchFilterSafeArgsWrapper(filters)
        }
}
