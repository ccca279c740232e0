package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.LookupVehicleQuery
import com.torsavex.android.apollo.type.adapter.LicensePlate_InputAdapter

import z3.d_2 as JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "Unused", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
public object LookupVehicleQuery_VariablesAdapter : b_2<LookupVehicleQuery> {
  /**
   * This adapter only writes variables. Reading always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): LookupVehicleQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: w_2,
    `value`: LookupVehicleQuery
  ) {
    // Only variables that were explicitly set are written.
    if (value.licensePlate is q0_2.c_2) {
      // Any licensePlate that is not a q0_2.c_2 skips both of these lines, so no key is produced
      // for it.
      writer.U0("licensePlate")
      d_2.e(d_2.b(d_2.d(LicensePlate_InputAdapter))).b(writer, customScalarAdapters,
          value.licensePlate as q0_2.c_2)
    }
    // vin follows the same rule independently of licensePlate, so either, both or neither variable
    // can appear.
    if (value.vin is q0_2.c_2) {
      writer.U0("vin")
      d_2.e(d_2.i).b(writer, customScalarAdapters,
          value.vin as q0_2.c_2)
    }
  }
}
