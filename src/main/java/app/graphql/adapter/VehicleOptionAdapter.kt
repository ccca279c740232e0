/*
 * Converts a JSON object of count, name and value into RefinementsQuery.Transmission and back, and
 * all three fields are required. fromJson first collects values by their index in FIELD_NAMES. The
 * checks at construction then make a missing key fail instead of producing a partial object.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object VehicleOptionAdapter : Adapter<RefinementsQuery.Transmission> {

  val FIELD_NAMES = listOf(
    "count",
    "name",
    "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Transmission {
    var _count: Int? = null
    var _name: String? = null
    var _value: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, {"count": 3, "name": "Automatic"} ends the loop with _value still null. count
    // and name pass their checks, and missingField then fails on "value".
    return RefinementsQuery.Transmission(
      count = _count ?: missingField(reader, "count"),
      name = _name ?: missingField(reader, "name"),
      value = _value ?: missingField(reader, "value")
    )
  }

  /**
   * Keys are written in the same order as FIELD_NAMES, with count written as an Int.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Transmission) {
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
