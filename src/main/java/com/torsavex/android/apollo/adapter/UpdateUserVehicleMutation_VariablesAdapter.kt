/*
 * Writes the userVehicleIntake variable as a nested object built by
 * UserVehicleIntake_InputAdapter, inside the variables object the caller has opened; reading it
 * back throws.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.UpdateUserVehicleMutation
import com.torsavex.android.apollo.type.adapter.UserVehicleIntake_InputAdapter

object UpdateUserVehicleMutation_VariablesAdapter : Adapter<UpdateUserVehicleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserVehicleMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserVehicleMutation) {
    writer.name("userVehicleIntake")
    // obj() adds the begin and end object calls, so UserVehicleIntake_InputAdapter writes only the
    // fields between them; removing obj() would leave unbracketed fields after the name.
    UserVehicleIntake_InputAdapter.obj().toJson(writer, customScalarAdapters, value.userVehicleIntake)
  }
}
