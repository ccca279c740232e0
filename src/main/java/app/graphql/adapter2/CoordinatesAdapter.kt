/*
 * Converts a coordinates object between JSON and ListingProperties.Coordinates, where latitude and
 * longitude are both required doubles. fromJson collects the values by their index in fieldNames
 * and then builds the result. toJson writes the same two keys as bare name/value pairs and leaves
 * opening and closing the object to the caller.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CoordinatesAdapter : Adapter<ListingProperties.Coordinates> {
  val fieldNames = listOf("latitude", "longitude")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingProperties.Coordinates {
    // The nullable holders record whether a key was seen at all; if a key appears twice, the later
    // value overwrites the earlier one.
    var _latitude: Double? = null
    var _longitude: Double? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For input {"latitude": 1.5} the loop ends with _longitude still null, so missingField raises
    // an error naming longitude and no value is built.
    return ListingProperties.Coordinates(
        latitude = _latitude ?: missingField(reader, "latitude"),
        longitude = _longitude ?: missingField(reader, "longitude")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingProperties.Coordinates,
  ) {
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
