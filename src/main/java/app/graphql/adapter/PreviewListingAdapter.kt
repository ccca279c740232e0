package app.graphql.adapter

import K1.A_2
import K1.a_2
import K1.b_2
import O1.d_2
import app.graphql.operations.PreviewListingQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Root data of PreviewListingQuery. The single previewListing field is decoded by
 * InventorySellerAdapter.
 */
object PreviewListingAdapter : a_2<`PreviewListingQuery`.`Data`> {
  val RESPONSE_NAMES: List<String> = listOf("previewListing")

  override fun b(reader: JsonReader, customScalarAdapters: A_2):
      `PreviewListingQuery`.`Data` {
    var previewListing: `PreviewListingQuery`.`PreviewListing`? = null
    // A response without previewListing yields Data whose previewListing is null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> previewListing = b_2.b(b_2.c(InventorySellerAdapter)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return `PreviewListingQuery`.`Data`(
      previewListing = previewListing
    )
  }

  override fun a(
    writer: d_2,
    customScalarAdapters: A_2,
    value: `PreviewListingQuery`.`Data`
  ) {
    writer.q0("previewListing")
    b_2.b(b_2.c(InventorySellerAdapter)).a(writer, customScalarAdapters,
        value.previewListing)
  }
}
