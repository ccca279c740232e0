/*
 * Converts a listing's geographic point, a nested coordinates object plus an optional srid
 * integer, to and from ListingProperties.GeoPoint.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GeoPointAdapter : Adapter<ListingProperties.GeoPoint> {
  val RESPONSE_NAMES: List<String> = listOf(
    "coordinates",
    "srid"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingProperties.GeoPoint
  ) = write(writer, customScalarAdapters, value)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingProperties.GeoPoint {
    var coordinates: ListingProperties.Coordinates? = null
    var srid: Int? = null
    // Both fields are optional, so an empty object yields GeoPoint(null, null) with no error.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unbuffered obj() opens the nested object, lets CoordinatesAdapter stream its fields,
        // then closes it; nullable() turns a JSON null into a null field.
        0 -> coordinates = CoordinatesAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> srid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ListingProperties.GeoPoint(
      coordinates = coordinates,
      srid = srid)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingProperties.GeoPoint
  ) {
    writer.name("coordinates")
    CoordinatesAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.coordinates)
    // srid is written even when null, so the output always carries both keys.
    writer.name("srid")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.srid)
  }
}
