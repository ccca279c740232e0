/*
 * Converts a LeftFacingStockPhoto to and from JSON, where its only field is a nullable url string.
 * fromJson and writeValue work at the field level, and neither of them opens or closes an object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object UrlAdapter : Adapter<ListingProperties.LeftFacingStockPhoto> {
  /**
   * selectName returns an index into this list, so a result of 0 means the url key.
   */
  public val URL_KEYS: List<String> = listOf("url")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingProperties.LeftFacingStockPhoto,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.LeftFacingStockPhoto {
    var url: String? = null
    // The loop ends on any selectName result other than 0, so if url never appears it stays null.
    while(true) {
      when (reader.selectName(URL_KEYS)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListingProperties.LeftFacingStockPhoto(
      url = url
    )
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingProperties.LeftFacingStockPhoto,
  ) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
