/*
 * Converts PreviewListingQuery data, whose only field previewListing is decoded and encoded by
 * InventorySellerAdapter inside obj().nullable(); fromJson and toJson use the identical wrapper
 * chain, so the two directions agree.
 */
package app.graphql.adapter

import app.graphql.operations.PreviewListingQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PreviewListingAdapter : Adapter<`PreviewListingQuery`.`Data`> {
  val RESPONSE_NAMES: List<String> = listOf("previewListing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      `PreviewListingQuery`.`Data` {
    var previewListing: `PreviewListingQuery`.`PreviewListing`? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() steps into the nested object before InventorySellerAdapter reads its fields, and
        // nullable() turns a JSON null into a null previewListing.
        0 -> previewListing = InventorySellerAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If previewListing is absent, the loop ends without assigning it and the data holds null.
    return `PreviewListingQuery`.`Data`(
      previewListing = previewListing
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: `PreviewListingQuery`.`Data`
  ) {
    writer.name("previewListing")
    InventorySellerAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.previewListing)
  }
}
