package app.graphql.operations

import app.graphql.adapter.ListingIdsAdapter
import app.graphql.adapter.UnsaveListingsAdapter
import app.graphql.input.MutationSchema
import app.query.UnsaveListingsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The document declares $listingIds as [String!] without a trailing !, so the list itself may be
 * absent or null, while each id in it must be non-null. An empty list is a different value from an
 * absent one.
 */
data class UnsaveListingsMultMutation(
  val listingIds: Optional<List<String>>,
) : Mutation<UnsaveListingsMultMutation.Data> {
  override fun id(): String =
      "e5473c1c2cb49ad2475ba6581f32f0b0a5b7166ce0797c99273dd7de8f01ae18"

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "UnsaveListingsMult"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean): Unit {
    ListingIdsAdapter.write_listingIds(writer, this, customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> = UnsaveListingsAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
      .selections(UnsaveListingsQuery.root)
      .build()

  data class Data(
    val unsaveListings: Boolean?,
  ) : Mutation.Data

  companion object {
    val QUERY_DOCUMENT: String
      get() =
        "mutation UnsaveListingsMult(\$listingIds: [String!]) { unsaveListings(listingIds: \$listingIds) }"
  }
}
