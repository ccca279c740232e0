/*
 * Reads and writes ZipCodeQuery.Data, whose "location" object is handed to ZoneInfoAdapter through
 * obj().nullable(). Nothing in this file parses the contents of the location.
 */
package app.graphql.adapter

import app.graphql.operations.ZipCodeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LocationWrapperAdapter : Adapter<ZipCodeQuery.Data> {

  val FIELD_NAMES = listOf(
    "location"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZipCodeQuery.Data {
    var _location: ZipCodeQuery.Location? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _location = ZoneInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the location key is absent or its value is a JSON null, the result is Data(location =
    // null) rather than a missing-field error.
    return ZipCodeQuery.Data(
      location = _location
    )
  }

  /**
   * The location key is always written, and its value is null when location is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZipCodeQuery.Data) {
    writer.name("location")
    ZoneInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.location)
  }
}
