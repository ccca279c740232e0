/*
 * Converts a StockPhoto between its JSON fields and the data class: id is a required string, while
 * url, chromeImageCategory and label are optional strings. StockPhotosAdapter wraps this adapter
 * in obj(), nullable() and list() to handle whole stockPhotos arrays, so this adapter sees only
 * the fields of one element.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StockPhotoAdapter : Adapter<Data.StockPhoto> {
  val RESPONSE_NAMES = listOf("id", "url", "chromeImageCategory", "label")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.StockPhoto {
    var id: String? = null
    var url: String? = null
    var chromeImageCategory: String? = null
    var label: String? = null

    // For {"label":"Front","id":"p1"} the loop fills label and then id, in arrival order, and
    // leaves url and chromeImageCategory null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> chromeImageCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A photo without an id fails the whole parse through missingField; a null optional field does
    // not.
    if (id == null) {
      missingField(reader, "id")
    }

    return Data.StockPhoto(
        id = id,
        url = url,
        chromeImageCategory = chromeImageCategory,
        label = label
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data.StockPhoto) {
    // Every field is written, nulls included, in the fixed order of RESPONSE_NAMES.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("chromeImageCategory")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.chromeImageCategory)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
