/*
 * Converts a JSON object holding latitude and longitude into ZipCodeQuery.Coordinates and back.
 * fromJson expects a reader already inside the object. CoordinatesWrapperAdapter reaches it
 * through obj().nullable(), which supplies the surrounding braces and the null handling, so
 * neither method here opens or closes an object.
 */
package app.graphql.adapter

import app.graphql.operations.ZipCodeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CoordinatesAdapter : Adapter<ZipCodeQuery.Coordinates> {

  /**
   * Order matters here: selectName returns a name's position in this list, so the when branches
   * below rely on latitude being 0 and longitude 1.
   */
  val FIELD_NAMES = listOf(
    "latitude",
    "longitude"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZipCodeQuery.Coordinates {
    var _latitude: Double? = null
    var _longitude: Double? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both values are required. For example, {"latitude": 40.7} leaves _longitude null, so
    // missingField stops parsing with an error that names "longitude".
    return ZipCodeQuery.Coordinates(
      latitude = _latitude ?: missingField(reader, "latitude"),
      longitude = _longitude ?: missingField(reader, "longitude")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZipCodeQuery.Coordinates) {
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
