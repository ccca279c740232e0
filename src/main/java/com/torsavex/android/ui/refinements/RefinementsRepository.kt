/*
 * Turns a refinements query response into this package's Result, logs failures, and records the
 * make and model names it returns. Subclasses only supply fetchFromApollo. refinementData calls
 * it, maps the outcome, and on success adds names to the two StringSetRepository instances given
 * to the constructor.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.ext.apollo.ApolloResult
import com.torsavex.android.ext.apollo.logErrors
import com.torsavex.android.util.StringSetRepository
import org.koin.core.component.KoinComponent

/**
 * Repository class to turn data from our apollo query into wrapped/safe Result<T> type
 *
 */
abstract class RefinementsRepository(
  private val makeNameRepository: StringSetRepository,
  private val modelNameRepository: StringSetRepository
) : KoinComponent {
  abstract suspend fun fetchFromApollo(
    searchFilter: SearchFilterInput,
    useStashedSearchId: Boolean
  ): ApolloResult<RefinementsQuery.Data>

  private fun emptyRefinementData() = RefinementsQuery.RefinementData(null, null)

  suspend fun refinementData(searchFilter: SearchFilterInput, useStashedSearchId: Boolean): Result<RefinementsQuery.RefinementData?> {
    val result = fetchFromApollo(searchFilter, useStashedSearchId)
    // A full success with no refinementData becomes an empty RefinementData, but a partial success
    // without data becomes Error. Errors and Failure always become Error.
    val refinements = when (result) {
      is ApolloResult.Success -> Result.Success(result.data.refinementData ?: emptyRefinementData())
      is ApolloResult.SuccessWithErrors ->
        result.data.refinementData?.let { refinementData -> Result.Success(refinementData) } ?: Result.Error()
      is ApolloResult.Errors, is ApolloResult.Failure -> Result.Error()
    }
    if (refinements is Result.Error) {
      logErrors(result, "Refinements")
    }
    if (refinements is Result.Success) {
      val makes = refinements.data?.searchOptions?.stockTypeMakes?.map { it.name } ?: emptyList()
      makes.forEach {
        makeNameRepository.add(it)
      }
      // Model names come from each stock type model's options, flattened. For example, two models
      // with two options each make four add calls.
      val models = refinements.data?.searchOptions?.stockTypeModels?.map { model ->
        model.options?.map { it.name } ?: emptyList()
      }?.flatten() ?: emptyList()
      models.forEach {
        modelNameRepository.add(it)
      }
    }
    return refinements
  }
}
