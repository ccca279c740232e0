/*
 * Converts a vehicle object to and from UserVehicleFragment.Vehicle, aliased here as Data. Only id
 * is required. source and vin are optional strings, and vehicleDefinition is an optional nested
 * object read and written by VehicleDefinitionAdapter. fromJson collects the keys in any order and
 * builds the value after the object ends, while toJson writes the four keys in a fixed order.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object VehicleInputAdapter : Adapter<Data.Vehicle> {
  private val RESPONSE_NAMES = listOf("id", "source", "vehicleDefinition", "vin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Vehicle {
    var _id: String? = null
    var _source:  String? = null
    var _vehicleDefinition: Data.VehicleDefinition? = null
    var _vin:  String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens the nested object around VehicleDefinitionAdapter, and nullable() maps a
        // JSON null to a null vehicleDefinition.
        2 -> _vehicleDefinition = VehicleDefinitionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> _vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // A body like {"vin":"X"} without id throws through missingField, while id alone is enough to
    // build a Vehicle.
    return Data.Vehicle(
      id = _id ?: missingField(reader, "id"),
      source = _source,
      vehicleDefinition = _vehicleDefinition,
      vin = _vin
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Vehicle) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("source")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
    writer.name("vehicleDefinition")
    VehicleDefinitionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.vehicleDefinition)
    writer.name("vin")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
  }
}
