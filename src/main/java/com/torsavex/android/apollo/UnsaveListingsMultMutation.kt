/*
 * Defines the request that asks the GraphQL server to unsave a set of listings and reads back one
 * Boolean. The Apollo runtime builds the request from document(), name() and id(), writes
 * listingIds through the variables adapter in serializeVariables, and parses the reply into Data
 * through adapter(). rootField() describes the same response shape, starting at the mutation root
 * type.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.UnsaveListingsMultMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.UnsaveListingsMultMutation_VariablesAdapter
import com.torsavex.android.apollo.selections.UnsaveListingsMultMutationSelections
import com.torsavex.android.apollo.type.RootMutationType

/**
 * listingIds defaults to Optional.Absent, so the mutation can be built without naming any ids.
 * Optional.Present(null) is a different value from Absent. The document's [String!] type allows a
 * null list but no null elements inside it.
 */
data class UnsaveListingsMultMutation(
  val listingIds: Optional<List<String>?> = Optional.Absent
) : Mutation<UnsaveListingsMultMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = UnsaveListingsMultMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UnsaveListingsMultMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(UnsaveListingsMultMutationSelections.__root)
  .build()

  data class Data(
    val unsaveListings: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "e5473c1c2cb49ad2475ba6581f32f0b0a5b7166ce0797c99273dd7de8f01ae18"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation UnsaveListingsMult($listingIds: [String!]) {
     *   unsaveListings(listingIds: $listingIds)
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation UnsaveListingsMult(\$listingIds: [String!]) { unsaveListings(listingIds: \$listingIds) }"

    const val OPERATION_NAME: String = "UnsaveListingsMult"
  }
}
