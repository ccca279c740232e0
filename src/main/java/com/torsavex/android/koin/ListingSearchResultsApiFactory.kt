/*
 * Builds a ListingSearchResultsApiImpl for Koin from an ApolloClient and a
 * CoordinatesInputRepository resolved in the given scope; params are ignored.
 */
package com.torsavex.android.koin

import com.apollographql.apollo.ApolloClient
import com.torsavex.android.listingsearch.api.ListingSearchResultsApiImpl
import com.torsavex.android.listingsearch.repository.CoordinatesInputRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ListingSearchResultsApiFactory :
    Function2<Scope, ParametersHolder, ListingSearchResultsApiImpl> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ListingSearchResultsApiImpl {
        val apolloClient = scope.get<ApolloClient>()
        val coordinatesInputRepository = scope.get<CoordinatesInputRepository>()
        // Both lookups must succeed before construction; argument order follows the constructor,
        // client first.
        return ListingSearchResultsApiImpl(apolloClient, coordinatesInputRepository)
    }
}
