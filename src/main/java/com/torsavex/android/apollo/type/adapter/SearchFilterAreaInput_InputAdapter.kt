package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.SearchFilterAreaInput
import z3.JsonWriter

public object SearchFilterAreaInput_InputAdapter : Adapter<SearchFilterAreaInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterAreaInput {
    // Input-only type, so reading it always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFilterAreaInput,
  ) {

    // Each field is written only when Present: Absent drops the key, Present(null) sends an
    // explicit null.
    if (value.point is Optional.Present) {
      writer.name("point")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchFilterPointInput_InputAdapter))).toJson(writer, customScalarAdapters, value.point)
    }

    // No range check happens here, so zero or negative radiusKm values are written unchanged.
    if (value.radiusKm is Optional.Present) {
      writer.name("radiusKm")
      Adapters.present(Adapters.nullable(Adapters.DoubleAdapter)).toJson(writer, customScalarAdapters, value.radiusKm)
    }

  }
}
