/*
 * Converts the UserVehicleStep enum to and from one JSON string, reading it via
 * UserVehicleStep.safeValueOf and writing rawValue; UserVehicleIntake_InputAdapter uses it to send
 * the step field.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.UserVehicleStep
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

public object UserVehicleStep_ResponseAdapter : Adapter<UserVehicleStep> {
  /**
   * The !! throws NullPointerException if reader.nextString() returns null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVehicleStep =
      UserVehicleStep.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserVehicleStep,
  ) {
    // No null reaches here from that field, because its nullable() wrapper writes the null itself.
    writer.value(value.rawValue)
  }
}
