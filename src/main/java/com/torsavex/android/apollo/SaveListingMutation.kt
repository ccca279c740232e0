/*
 * Defines a GraphQL mutation that saves a listing by id, in the form the Apollo Kotlin runtime
 * executes. The runtime writes listingId through the generated variables adapter and sends the
 * document or id. It then parses the single saveListing result into Data through the response
 * adapter.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.SaveListingMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SaveListingMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.SaveListingMutationSelections
import com.torsavex.android.apollo.type.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * listingId is a plain required String with no Optional wrapper, matching the String! declaration
 * in the document, so it is always supplied.
 */
data class SaveListingMutation(
  val listingId: String
) : Mutation<SaveListingMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The generated adapter receives this instance and writes its listingId as the only variable.
    SaveListingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<SaveListingMutation.Data> =
      SaveListingMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field on RootMutationType instead of the query type, because this operation is
   * a mutation.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type).selections(SaveListingMutationSelections.__root).build()

  /**
   * saveListing is a nullable String, so a response with a null result still parses and callers
   * must check for it.
   */
  data class Data(
    public val saveListing: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "b04f495619a2346eb91b87e48c14de09bc21d4e62d6a7b47b80e2e57b23fdd17"

    val OPERATION_DOCUMENT: String
      get() = "mutation SaveListing(\$listingId: String!) { saveListing(listingId: \$listingId) }"

    const val OPERATION_NAME: String = "SaveListing"
  }
}
