/*
 * Converts SearchFilterProperties.Coordinates to and from a JSON object holding two required
 * doubles, latitude and longitude. It is the nested adapter GeometryAdapter uses for its
 * coordinates field. fromJson accepts the keys in either order, then fails through missingField if
 * either was never seen. write emits latitude before longitude.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SearchFilterCoordinatesAdapter : Adapter<SearchFilterProperties.Coordinates> {
  val fieldNames = listOf("latitude", "longitude");

  override fun fromJson(reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters): SearchFilterProperties.Coordinates {
    var latitude: Double? = null
    var longitude: Double? = null
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        // A repeated key overwrites the earlier reading.
        0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Latitude is checked first, so an object with neither key reports latitude. missingField
    // returns Nothing, so the constructor receives non-null doubles.
    if (latitude == null) missingField(reader, "latitude")
    if (longitude == null) missingField(reader, "longitude")
    return SearchFilterProperties.Coordinates(latitude, longitude)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                      value: SearchFilterProperties.Coordinates) = write(writer, customScalarAdapters,
      value)

  /**
   * Serialize the given value to the writer.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: SearchFilterProperties.Coordinates) {
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
