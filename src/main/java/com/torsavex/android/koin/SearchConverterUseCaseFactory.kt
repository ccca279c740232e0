/*
 * Builds a SearchConverterUseCaseImpl for Koin around the ApolloClient that the given scope
 * resolves. Creation fails if the scope has no ApolloClient.
 */
package com.torsavex.android.koin

import com.apollographql.apollo3.ApolloClient
import com.torsavex.android.navigation.SearchConverterUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchConverterUseCaseFactory() : Function2<Scope, ParametersHolder, SearchConverterUseCaseImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SearchConverterUseCaseImpl {
    return SearchConverterUseCaseImpl(p1.get<ApolloClient>())
  }
}
