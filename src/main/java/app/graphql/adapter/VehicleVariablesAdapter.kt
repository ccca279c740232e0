/*
 * Writes LookupVehicleQuery's two optional variables, licensePlate and vin, as keys of a JSON
 * object the caller has already opened.
 */
package app.graphql.adapter

import app.graphql.operations.LookupVehicleQuery
import app.graphql.types.LicensePlateInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object VehicleVariablesAdapter {
  /** Writes the variables of [LookupVehicleQuery]; absent optional variables are skipped. */
  fun writeVariables(
      writer: JsonWriter,
      value: LookupVehicleQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean
  ) {
      // Optional.Present(null) still writes the key with a JSON null, because nullable() sits
      // inside present(); only Optional.Absent leaves the key out. The same holds for vin below.
      if (value.licensePlate is Optional.Present) {
          writer.name("licensePlate")
          LicensePlateInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.licensePlate)
      }
      if (value.vin is Optional.Present) {
          writer.name("vin")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vin)
      }
  }
}
