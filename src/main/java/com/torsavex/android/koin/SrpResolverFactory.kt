/*
 * Builds an SRPResolverImpl for Koin from a ShowSearchResultsFoundation and a
 * SearchConverterUseCase, both resolved from the scope.
 */
package com.torsavex.android.koin

import com.torsavex.android.navigation.SRPResolverImpl
import com.torsavex.android.navigation.SearchConverterUseCase
import com.torsavex.android.split.usecase.ShowSearchResultsFoundation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SrpResolverFactory() : Function2<Scope, ParametersHolder, SRPResolverImpl> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SRPResolverImpl {
    // The use case is looked up by the SearchConverterUseCase type, so the scope uses whatever
    // definition is bound to that type.
    return SRPResolverImpl(p1.get<ShowSearchResultsFoundation>(), p1.get<SearchConverterUseCase>())
  }
}
