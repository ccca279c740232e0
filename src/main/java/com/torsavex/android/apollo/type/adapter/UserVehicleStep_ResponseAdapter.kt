package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.UserVehicleStep
import z3.d_2

public object UserVehicleStep_ResponseAdapter : b_2<UserVehicleStep> {
  /**
   * The !! throws NullPointerException if reader.A() returns null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): UserVehicleStep =
      UserVehicleStep.safeValueOf(reader.A()!!)

  public override fun toJson(
    writer: d_2,
    customScalarAdapters: w_2,
    `value`: UserVehicleStep,
  ) {
    // Sends rawValue, which is also what UserVehicleIntake's step field produces.
    writer.N(value.rawValue)
  }
}
