/*
 * Supplies the network step for RefinementsRepository by building a RefinementsQuery from the
 * filter and flag and running it. The base class wraps the result and records names.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.ext.apollo.ApolloResult
import com.torsavex.android.ext.apollo.fetch
import com.torsavex.android.util.StringSetRepository

class ApolloRefinementsRepository(
  makeNameRepository: StringSetRepository,
  modelNameRepository: StringSetRepository
) : RefinementsRepository(makeNameRepository, modelNameRepository) {
  override suspend fun fetchFromApollo(
    searchFilter: SearchFilterInput,
    keepIdOnClear: Boolean
  ): ApolloResult<RefinementsQuery.Data> {
    // The base class calls this flag useStashedSearchId.
    val query = RefinementsQuery(searchFilter, keepIdOnClear)
    return query.fetch()
  }
}
