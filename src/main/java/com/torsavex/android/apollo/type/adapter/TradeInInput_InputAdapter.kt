package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.TradeInInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object TradeInInput_InputAdapter : Adapter<TradeInInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradeInInput  {
    // Reading this type always throws IllegalStateException, so the adapter only serializes.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TradeInInput,
  ) {
    // A field is written, key and value, only when it is a Optional.Present; otherwise it is left out
    // entirely. Keys appear in the order of these checks.
    if (value.color is Optional.Present) {
      writer.name("color")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.color)
    }
    if (value.make is Optional.Present) {
      writer.name("make")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.make)
    }
    if (value.mileage is Optional.Present) {
      writer.name("mileage")
      // mileage and year go through NullableIntAdapter, while the other fields here use NullableStringAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.mileage)
    }
    if (value.model is Optional.Present) {
      writer.name("model")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.model)
    }
    if (value.vin is Optional.Present) {
      writer.name("vin")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vin)
    }
    if (value.year is Optional.Present) {
      writer.name("year")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.year)
    }
  }
}
