/*
 * Serializes a VehicleDetailsInput as JSON object fields for a request, with every field, year
 * included, going through NullableStringAdapter wrapped in present(). The enclosing braces come
 * from the caller, and reading the type back is rejected.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.VehicleDetailsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object VehicleDetailsInput_InputAdapter : Adapter<VehicleDetailsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleDetailsInput  {
    // Always throws IllegalStateException, because this input is only ever written.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleDetailsInput,
  ) {
    // Only Optional.Present fields are written; any other value drops both key and value.
    if (value.bodyStyle is Optional.Present) {
      // Example: bodyStyle Present(null), make Present("m") and the rest Absent write bodyStyle:
      // null then make: "m", in the order of these checks.
      writer.name("bodyStyle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bodyStyle)
    }
    if (value.make is Optional.Present) {
      writer.name("make")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.make)
    }
    if (value.model is Optional.Present) {
      writer.name("model")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.model)
    }
    if (value.trim is Optional.Present) {
      writer.name("trim")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.trim)
    }
    if (value.year is Optional.Present) {
      // year uses NullableStringAdapter here, while TradeInInput_InputAdapter writes its year with NullableIntAdapter, so the
      // two are not interchangeable.
      writer.name("year")
      // A year given as Present("x") is written as a quoted JSON string, not as a number.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.year)
    }
  }
}
