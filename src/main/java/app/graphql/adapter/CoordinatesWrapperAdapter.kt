/*
 * Reads and writes ZipCodeQuery.Centroid, whose single coordinates field is handed to
 * CoordinatesAdapter. obj() opens and closes the inner object, and nullable() lets a JSON null
 * pass through as a null property.
 */
package app.graphql.adapter

import app.graphql.operations.ZipCodeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CoordinatesWrapperAdapter : Adapter<ZipCodeQuery.Centroid> {
  val FIELD_NAMES = listOf(
    "coordinates"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZipCodeQuery.Centroid {
    var _coordinates: ZipCodeQuery.Coordinates? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _coordinates = CoordinatesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike CoordinatesAdapter, this adapter has no missingField check, so a response without
    // "coordinates" still yields a Centroid with coordinates set to null.
    return ZipCodeQuery.Centroid(
      coordinates = _coordinates
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZipCodeQuery.Centroid) {
    writer.name("coordinates")
    CoordinatesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
  }
}
