package com.torsavex.android.apollo

import com.apollographql.apollo3.api.d_2 as Adapters
import com.apollographql.apollo3.api.k0_2 as Mutation
import com.apollographql.apollo3.api.n_2 as Field
import com.apollographql.apollo3.api.w_2 as CustomScalarAdapters
import com.apollographql.apollo3.api.b_2 as Adapter
import com.torsavex.android.apollo.adapter.SaveListingMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SaveListingMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.SaveListingMutationSelections
import com.torsavex.android.apollo.type.RootMutationType
import z3.d_2 as JsonWriter

/**
 * Takes one variable, sent as $listingId, which the document declares String!, so a value is
 * always required.
 */
data class SaveListingMutation(
  val listingId: String
) : Mutation<SaveListingMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    SaveListingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<SaveListingMutation.Data> =
      Adapters.d(SaveListingMutation_ResponseAdapter.Data, false)

  public override fun rootField(): Field = Field.a_2("data", RootMutationType.type).e(SaveListingMutationSelections.__root).c()

  /**
   * saveListing selects no subfields, so the whole result is a single nullable String.
   */
  data class Data(
    public val saveListing: String?
  ) : Mutation.a_2

  companion object {
    const val OPERATION_ID: String =
        "b04f495619a2346eb91b87e48c14de09bc21d4e62d6a7b47b80e2e57b23fdd17"

    val OPERATION_DOCUMENT: String
      get() = "mutation SaveListing(\$listingId: String!) { saveListing(listingId: \$listingId) }"

    /**
     * Matches the operation name in the document, "SaveListing", rather than the class name.
     */
    const val OPERATION_NAME: String = "SaveListing"
  }
}
