/*
 * Reads and writes ListingProperties.ModelYear1, an object with a single optional
 * leftFacingStockPhoto field whose contents UrlAdapter decodes inside obj() and nullable()
 * wrappers. Input without that key yields a ModelYear1 holding null. write always emits the key,
 * as a JSON null when the value is missing.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StockPhotoAdapter2 : Adapter<ListingProperties.ModelYear1> {
  val fieldNames = listOf("leftFacingStockPhoto");

  override fun fromJson(reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters): ListingProperties.ModelYear1 {
    var leftFacingStockPhoto: ListingProperties.LeftFacingStockPhoto? = null
    // With one name in fieldNames, only a result of 0 is taken, and any other result ends the
    // loop.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> leftFacingStockPhoto = UrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ListingProperties.ModelYear1(leftFacingStockPhoto)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                      value: ListingProperties.ModelYear1) = write(writer, customScalarAdapters,
      value)

  /**
   * Serialize the given value to the writer.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: ListingProperties.ModelYear1) {
    writer.name("leftFacingStockPhoto")
    UrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.leftFacingStockPhoto)
  }
}
