package app.graphql.adapter

import K1.A_2
import K1.a_2
import K1.b_2
import K1.f_2
import O1.d_2
import app.graphql.adapter2.ListingAdapter
import app.graphql.adapter2.ListingProperties
import app.graphql.operations.ListingDetailsQuery
import com.apollographql.apollo.api.json.JsonReader

object ListingDetailsDataAdapter : a_2<`ListingDetailsQuery`.`ListingDetails`> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Reads __typename, then lets ListingAdapter read the rest of the object from the same reader.
   */
  override fun b(reader: JsonReader, customScalarAdapters: A_2):
      `ListingDetailsQuery`.`ListingDetails` {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keep this call between the __typename loop and ListingAdapter.fromJson. Both use the same
    // reader.
    reader.m()
    val listingProperties: ListingProperties =
        ListingAdapter.fromJson(reader, customScalarAdapters)
    return `ListingDetailsQuery`.`ListingDetails`(
      __typename = __typename ?: f_2.a(reader, "__typename"),
      listingProperties = listingProperties
    )
  }

  override fun a(
    writer: d_2,
    customScalarAdapters: A_2,
    value: `ListingDetailsQuery`.`ListingDetails`
  ) {
    writer.q0("__typename")
    b_2.a.a(writer, customScalarAdapters, value.__typename)
    // listingProperties is written right after __typename, with no key of its own.
    ListingAdapter.toJson(writer, customScalarAdapters, value.listingProperties)
  }
}
