package app.graphql.operations

import app.graphql.adapter.UnsaveListingAdapter
import app.graphql.adapter.UnsaveListingMutation_VariablesAdapter
import app.graphql.input.MutationSchema
import app.query.UnsaveListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * listingId is non-null to match the String! variable, so each call targets exactly one listing.
 */
data class UnsaveListingMutation(
  val listingId: String,
) : Mutation<UnsaveListingMutation.Data> {
  override fun id(): String =
      "09baab9d262dd441d3b714c22d2a5c090f7f4b38264186851d529accb10be175"

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "UnsaveListing"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean): Unit {
    UnsaveListingMutation_VariablesAdapter.write(writer, this, customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> = UnsaveListingAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
      .selections(UnsaveListingQuery.root)
      .build()

  /**
   * unsaveListing is nullable, so a null result is distinct from false and callers must check for
   * both.
   */
  data class Data(
    val unsaveListing: Boolean?,
  ) : Mutation.Data

  companion object {
    val QUERY_DOCUMENT: String
      get() =
        "mutation UnsaveListing(\$listingId: String!) { unsaveListing(listingId: \$listingId) }"
  }
}
