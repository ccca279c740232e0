/*
 * Maps a SearchFilterProperties.Point to and from JSON as an optional integer srid and an optional
 * nested coordinates object. The nested object is handled by SearchFilterCoordinatesAdapter inside
 * obj() and nullable() wrappers. fromJson gathers the keys in any order and leaves absent ones
 * null. write always emits both keys and writes null where a value is missing.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GeometryAdapter : Adapter<SearchFilterProperties.Point> {
  val fieldNames = listOf("srid", "coordinates");

  override fun fromJson(reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters): SearchFilterProperties.Point {
    var srid: Int? = null
    var coordinates: SearchFilterProperties.Coordinates? = null
    // selectName yields the index of the next name found in fieldNames, so branch 0 is srid and
    // branch 1 is coordinates; any other result ends the loop.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> srid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // A present coordinates object must hold both latitude and longitude, since SearchFilterCoordinatesAdapter
        // requires them.
        1 -> coordinates = SearchFilterCoordinatesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return SearchFilterProperties.Point(srid, coordinates)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                      value: SearchFilterProperties.Point) = write(writer, customScalarAdapters,
      value)

  /**
   * Serialize the given value to the writer.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: SearchFilterProperties.Point) {
    writer.name("srid")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.srid)
    writer.name("coordinates")
    SearchFilterCoordinatesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
  }
}
