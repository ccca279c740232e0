/*
 * Converts LookupVehicleQuery.PrimaryStockPhoto between JSON and its model: id is a required
 * string, while url may be null or absent. LookupVehicleMatchUserVehicleAdapter plugs it in
 * through obj().nullable(), which opens the object around both methods.
 */
package app.graphql.adapter

import app.graphql.operations.LookupVehicleQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StockPhotoAdapter : Adapter<LookupVehicleQuery.PrimaryStockPhoto> {
  private val RESPONSE_NAMES = listOf("id", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LookupVehicleQuery.PrimaryStockPhoto {
    var __id: String? = null
    var __url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
        // url uses the nullable adapter and has no missingField check below, so both "url": null
        // and a missing url give null.
        1 -> __url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is checked, and missingField throws, so {"url":"u"} fails with an error naming id.
    if (__id == null) {
      missingField(reader, "id")
    }
    return LookupVehicleQuery.PrimaryStockPhoto(
      id = __id,
      url = __url
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LookupVehicleQuery.PrimaryStockPhoto
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
