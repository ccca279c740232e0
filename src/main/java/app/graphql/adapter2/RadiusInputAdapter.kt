/*
 * Maps SearchFilterProperties.Area, an optional point plus an optional integer radiusKm, to and
 * from JSON. The point is handled by GeometryAdapter, which in turn hands its coordinates to
 * SearchFilterCoordinatesAdapter. Nothing here is required, so an empty object decodes to an Area
 * with both values null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RadiusInputAdapter : Adapter<SearchFilterProperties.Area> {
  val fieldNames = listOf("point", "radiusKm")

  override fun fromJson(reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters): SearchFilterProperties.Area {
    var point: SearchFilterProperties.Point? = null
    var radiusKm: Int? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // obj() supplies the object boundaries that GeometryAdapter does not read itself, and
        // nullable() maps a JSON null point to null.
        0 -> point = GeometryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> radiusKm = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return SearchFilterProperties.Area(point, radiusKm)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                      value: SearchFilterProperties.Area) = write(writer, customScalarAdapters,
      value)

  /**
   * Serialize the given value to the writer.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: SearchFilterProperties.Area) {
    // Both keys are always written, with a JSON null for a missing point or radius.
    writer.name("point")
    GeometryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.point)
    writer.name("radiusKm")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.radiusKm)
  }
}
