/*
 * Defines the request that asks the GraphQL server to unsave one saved search by its id and reads
 * back a Boolean. The Apollo runtime builds the request from document(), name() and id(), writes
 * searchId with the variables adapter in serializeVariables, and parses the reply into Data
 * through adapter(). rootField() gives the runtime the selection tree under the mutation root.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.UnsaveSearchMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.UnsaveSearchMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.UnsaveSearchMutationSelections
import com.torsavex.android.apollo.type.RootMutationType

/**
 * searchId is a non-null String to match the document's String! variable. Unlike the listings
 * mutation, it has no Optional wrapper, so a value must be given every time the mutation is built.
 */
data class UnsaveSearchMutation(
  val searchId: String
) : Mutation<UnsaveSearchMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = UnsaveSearchMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UnsaveSearchMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(UnsaveSearchMutationSelections.__root)
  .build()

  /**
   * unsaveSearch is nullable, so callers have to handle a null result separately from false.
   */
  data class Data(
    val unsaveSearch: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "6d3442f17f2fbf664347486c631b9c768fa3362e8e4f85bf36703a1dbb37b000"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation UnsaveSearch($searchId: String!) {
     *   unsaveSearch(searchId: $searchId)
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation UnsaveSearch(\$searchId: String!) { unsaveSearch(searchId: \$searchId) }"

    const val OPERATION_NAME: String = "UnsaveSearch"
  }
}
