/*
 * Defines a GraphQL mutation that removes one listing from the saved set, identified by its id.
 * serializeVariables writes listingId through the variables adapter. The reply is read into Data,
 * whose single Boolean shows the result. rootField() supplies the compiled selections that match
 * that reply.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.UnsaveListingMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.UnsaveListingMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.UnsaveListingMutationSelections
import com.torsavex.android.apollo.type.RootMutationType

/**
 * listingId is non-null, which matches the String! type declared in the document, so a request is
 * never built without an id.
 */
data class UnsaveListingMutation(
  val listingId: String
) : Mutation<UnsaveListingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      UnsaveListingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UnsaveListingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
    .selections(UnsaveListingMutationSelections.__root)
    .build()

  /**
   * unsaveListing is nullable, so callers must handle null as well as true and false.
   */
  data class Data(
    val unsaveListing: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "09baab9d262dd441d3b714c22d2a5c090f7f4b38264186851d529accb10be175"

    /**
     * The escaped dollar signs keep $listingId literal in the Kotlin string; the name must match
     * the variable that the adapter writes.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UnsaveListing(\$listingId: String!) { unsaveListing(listingId: \$listingId) }"

    const val OPERATION_NAME: String = "UnsaveListing"
  }
}
