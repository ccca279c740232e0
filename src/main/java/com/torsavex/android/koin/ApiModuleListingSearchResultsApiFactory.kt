/*
 * Builds a ListingSearchResultsApiImpl for Koin. invoke takes an ApolloClient, a SplitSaveUseCase
 * and a SearchConfigProvider from the given scope and passes them to the constructor in that
 * order. The return type is Any, so callers rely on the type that the definition declares.
 */
package com.torsavex.android.koin

import com.apollographql.apollo.ApolloClient
import com.torsavex.android.listingsearch.api.ListingSearchResultsApiImpl
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import com.torsavex.android.split.usecase.SplitSaveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Factory class for creating a ListingSearchResultsApiImpl object */
class ApiModuleListingSearchResultsApiFactory :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // A null qualifier picks the definition registered without a name. If that definition is
        // missing, Koin throws before anything is built.
        val apolloClient = scope.get<ApolloClient>(ApolloClient::class, null, null)
        val splitSaveUseCase = scope.get<SplitSaveUseCase>(SplitSaveUseCase::class, null, null)
        val searchConfigProvider = scope.get<SearchConfigProvider>(SearchConfigProvider::class, null, null)
        return ListingSearchResultsApiImpl(
            apolloClient,
            splitSaveUseCase,
            searchConfigProvider,
        )
    }
}
