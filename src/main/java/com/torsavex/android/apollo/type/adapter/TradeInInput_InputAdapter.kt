package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.TradeInInput
import z3.d_2 as JsonWriter

public object TradeInInput_InputAdapter : b_2<TradeInInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): TradeInInput  {
    // Reading this type always throws IllegalStateException, so the adapter only serializes.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: w_2,
    `value`: TradeInInput,
  ) {
    // A field is written, key and value, only when it is a q0_2.c_2; otherwise it is left out
    // entirely. Keys appear in the order of these checks.
    if (value.color is q0_2.c_2) {
      writer.U0("color")
      d_2.e(d_2.i).b(writer, customScalarAdapters,
          value.color)
    }
    if (value.make is q0_2.c_2) {
      writer.U0("make")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.make)
    }
    if (value.mileage is q0_2.c_2) {
      writer.U0("mileage")
      // mileage and year go through d_2.k, while the other fields here use d_2.i.
      d_2.e(d_2.k).b(writer, customScalarAdapters,
          value.mileage)
    }
    if (value.model is q0_2.c_2) {
      writer.U0("model")
      d_2.e(d_2.i).b(writer, customScalarAdapters,
          value.model)
    }
    if (value.vin is q0_2.c_2) {
      writer.U0("vin")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.vin)
    }
    if (value.year is q0_2.c_2) {
      writer.U0("year")
      d_2.e(d_2.k).b(writer, customScalarAdapters,
          value.year)
    }
  }
}
