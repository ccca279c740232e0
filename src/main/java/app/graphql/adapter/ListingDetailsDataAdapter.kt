/*
 * Reads a ListingDetails entry in two passes over the same JSON object: first only __typename,
 * then, after rewinding, the whole object through ListingAdapter into listingProperties. toJson
 * writes __typename and then hands the same writer to ListingAdapter.
 */
package app.graphql.adapter

import app.graphql.adapter2.ListingAdapter
import app.graphql.adapter2.ListingProperties
import app.graphql.operations.ListingDetailsQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ListingDetailsDataAdapter : Adapter<`ListingDetailsQuery`.`ListingDetails`> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      `ListingDetailsQuery`.`ListingDetails` {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind() returns to the start of this object so ListingAdapter sees every field, including
    // those the loop passed over; this needs the buffered reader that the obj(true) wrapper in
    // ListingDetailsAdapter provides.
    reader.rewind()
    val listingProperties: ListingProperties =
        ListingAdapter.fromJson(reader, customScalarAdapters)
    return `ListingDetailsQuery`.`ListingDetails`(
      __typename = __typename ?: missingField(reader, "__typename"),
      listingProperties = listingProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: `ListingDetailsQuery`.`ListingDetails`
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ListingAdapter.toJson(writer, customScalarAdapters, value.listingProperties)
  }
}
