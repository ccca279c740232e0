package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.VehicleDetailsInput
import z3.d_2 as JsonWriter

public object VehicleDetailsInput_InputAdapter : b_2<VehicleDetailsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
      VehicleDetailsInput  {
    // Always throws IllegalStateException, so this adapter can only serialize.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: w_2,
    `value`: VehicleDetailsInput,
  ) {
    // Only q0_2.c_2 fields are written; any other value drops both key and value.
    if (value.bodyStyle is q0_2.c_2) {
      writer.U0("bodyStyle")
      d_2.e(d_2.i).b(writer, customScalarAdapters,
          value.bodyStyle)
    }
    if (value.make is q0_2.c_2) {
      writer.U0("make")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.make)
    }
    if (value.model is q0_2.c_2) {
      writer.U0("model")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.model)
    }
    if (value.trim is q0_2.c_2) {
      writer.U0("trim")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.trim)
    }
    if (value.year is q0_2.c_2) {
      // year uses d_2.i here, while TradeInInput_InputAdapter writes its year with d_2.k, so the
      // two are not interchangeable.
      writer.U0("year")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.year)
    }
  }
}
