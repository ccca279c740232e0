/*
 * Reads and writes the Transmission object of GetUserVehicleIntakeOptionsQuery as a JSON object
 * with two required string fields, id and name. fromJson collects the fields in whatever order
 * they arrive and then requires both, and toJson writes them back in the fixed order id, name.
 */
package app.graphql.adapter

import app.graphql.operations.GetUserVehicleIntakeOptionsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdNameAdapter : Adapter<GetUserVehicleIntakeOptionsQuery.Transmission> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserVehicleIntakeOptionsQuery.Transmission {
    var _id: String? = null
    var _name: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A key that never appeared leaves its variable null, and missingField throws instead of
    // returning; for example, {"id": "x"} fails on name.
    val id: String = _id ?: missingField(reader, "id")
    val name: String = _name ?: missingField(reader, "name")
    return GetUserVehicleIntakeOptionsQuery.Transmission(
      id = id,
      name = name
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserVehicleIntakeOptionsQuery.Transmission
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  /**
   * Each name's index here is the branch number matched by selectName, so reordering this list
   * means renumbering the when branches.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name"
  )
}
