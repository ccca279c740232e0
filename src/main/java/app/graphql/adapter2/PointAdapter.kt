/*
 * Converts a chart data point with optional integer x and y between JSON and
 * ListingProperties.DataPoint. Keys are read by their index in fieldNames and written back in that
 * order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PointAdapter : Adapter<ListingProperties.DataPoint> {
  // List of names of properties of the class always in the same order.
  val fieldNames = listOf("x", "y")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingProperties.DataPoint {
    var _x: Int? = null
    var _y: Int? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> _x = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _y = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Neither coordinate is checked, so {"x": 3} gives DataPoint(x = 3, y = null) rather than an
    // error.
    return ListingProperties.DataPoint(
        x = _x,
        y = _y
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingProperties.DataPoint,
  ) {
    // Both keys are written even when null, so a point read from {"x": 3} is written back with a y
    // key holding null.
    writer.name("x")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.x)
    writer.name("y")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.y)
  }
}
