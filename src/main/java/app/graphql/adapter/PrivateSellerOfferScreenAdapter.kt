/*
 * Reads and writes the top-level data of GetPrivateSellerOfferScreenQuery, whose only field is a
 * nullable object parsed by SellerOfferContentAdapter.
 */
package app.graphql.adapter

import app.graphql.operations.GetPrivateSellerOfferScreenQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PrivateSellerOfferScreenAdapter : Adapter<GetPrivateSellerOfferScreenQuery.Data> {
  private val RESPONSE_NAMES = listOf("privateSellerOfferScreen")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPrivateSellerOfferScreenQuery.Data {
    var __privateSellerOfferScreen: GetPrivateSellerOfferScreenQuery.PrivateSellerOfferScreen?
        = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null, and obj() opens the nested object so
        // SellerOfferContentAdapter sees only its own keys; a missing key also leaves the field
        // null, because nothing here checks for it.
        0 -> __privateSellerOfferScreen =
            SellerOfferContentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPrivateSellerOfferScreenQuery.Data(
      privateSellerOfferScreen = __privateSellerOfferScreen
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPrivateSellerOfferScreenQuery.Data
  ) {
    // The writer must already be inside the data object; a null screen is written as JSON null.
    writer.name("privateSellerOfferScreen")
    SellerOfferContentAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.privateSellerOfferScreen)
  }
}
