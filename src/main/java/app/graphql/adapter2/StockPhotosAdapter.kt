/*
 * Parses and writes the stockPhotos list, passing each element to StockPhotoAdapter through a
 * chain of wrappers.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StockPhotosAdapter : Adapter<Data.StockPhotoCollection> {
  val RESPONSE_NAMES = listOf("stockPhotos")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.StockPhotoCollection {
    var photos: List<Data.StockPhoto?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read from the outside in, the chain means: the list itself may be null, each entry may
        // be null, and non-null entries are JSON objects handled by StockPhotoAdapter. For
        // example, [null, {"id":"a"}] becomes a list holding null and a StockPhoto with id a.
        0 -> photos = StockPhotoAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data.StockPhotoCollection(
        stockPhotos = photos
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data.StockPhotoCollection) {
    writer.name("stockPhotos")
    StockPhotoAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stockPhotos)
  }
}
