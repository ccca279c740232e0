package com.torsavex.android.apollo

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.k0_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.adapter.SubmitListingMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SubmitListingMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.SubmitListingMutationSelections
import com.torsavex.android.apollo.type.RootMutationType

/**
 * userVehicleId is required, to match UUID! in the document. UUID is a custom scalar, but it is
 * held here as a plain String.
 */
data class SubmitListingMutation(
  val auxiliaryData: q0_2<String> = q0_2.a_2.b,
  val userVehicleId: String,
) : k0_2<SubmitListingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: z3.d_2, customScalarAdapters: w_2) {
    SubmitListingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = d_2.d(SubmitListingMutation_ResponseAdapter.Data, false)

  override fun rootField(): n_2 = n_2.a_2("data", RootMutationType.type)
      .e(SubmitListingMutationSelections.__root).c()

  /**
   * submitListing is nullable, so callers must handle a null result.
   */
  data class Data(
    val submitListing: String?,
  ) : k0_2.a_2

  companion object {
    const val OPERATION_ID: String = "03970e25ed1294a6bb4468cebf2e590f1bae1de0fae450ca08d160764606bb13"

    const val OPERATION_NAME: String = "submitListing"

    /**
     * ${'$'} gives the GraphQL variables their literal dollar sign, because a bare $ would start a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation submitListing(${'$'}auxiliaryData: String, ${'$'}userVehicleId: UUID!) { submitListing(auxiliaryData: ${'$'}auxiliaryData, userVehicleId: ${'$'}userVehicleId) }"
  }
}
