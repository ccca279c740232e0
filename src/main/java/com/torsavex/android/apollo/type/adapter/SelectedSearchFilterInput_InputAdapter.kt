package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.SelectedSearchFilterInput

import z3.d_2 as JsonWriter

/**
 * Writes a SelectedSearchFilterInput. fromJson always throws, so this type is never read back.
 */
object SelectedSearchFilterInput_InputAdapter : b_2<SelectedSearchFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
      SelectedSearchFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: w_2,
    `value`: SelectedSearchFilterInput,
  ) {
    // Optional fields here are emitted only when they are a q0_2.c_2. Otherwise their key is
    // omitted.
    if (value.enabled is q0_2.c_2) {
      writer.U0("enabled")
      d_2.e(d_2.l).b(writer,
          customScalarAdapters, value.enabled)
    }
    // filter is written unconditionally, unlike every other field here, so every serialized
    // selection carries a filter key.
    writer.U0("filter")
    d_2.a.toJson(writer,
        customScalarAdapters, value.filter)
    if (value.point is q0_2.c_2) {
      writer.U0("point")
      d_2.e(d_2.b(d_2.d(SearchFilterPointInput_InputAdapter, false))).b(writer, customScalarAdapters, value.point)
    }
    if (value.radiusMiles is q0_2.c_2) {
      writer.U0("radiusMiles")
      d_2.e(d_2.k).b(writer,
          customScalarAdapters, value.radiusMiles)
    }
    if (value.value is q0_2.c_2) {
      writer.U0("value")
      d_2.e(d_2.i).b(writer,
          customScalarAdapters, value.value)
    }
    if (value.values is q0_2.c_2) {
      writer.U0("values")
      // values sends its elements through d_2.a, the same adapter that writes filter, while the
      // single value goes through d_2.i. The two fields therefore take different element types.
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customScalarAdapters, value.values)
    }
    if (value.zipCode is q0_2.c_2) {
      writer.U0("zipCode")
      d_2.e(d_2.i).b(writer,
          customScalarAdapters, value.zipCode)
    }
  }
}
