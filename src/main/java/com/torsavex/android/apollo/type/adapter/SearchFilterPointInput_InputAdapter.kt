package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.SearchFilterPointInput

import z3.d_2 as JsonWriter

/**
 * Writes a SearchFilterPointInput. fromJson always throws, so this adapter is never used to read.
 */
object SearchFilterPointInput_InputAdapter : b_2<SearchFilterPointInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
      SearchFilterPointInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: w_2,
    `value`: SearchFilterPointInput,
  ) {
    // Both fields are optional. A point with neither coordinates nor srid as a q0_2.c_2
    // contributes no keys at all.
    if (value.coordinates is q0_2.c_2) {
      writer.U0("coordinates")
      d_2.e(d_2.b(d_2.d(CoordinatesInput_InputAdapter, false))).b(writer, customScalarAdapters, value.coordinates)
    }
    if (value.srid is q0_2.c_2) {
      writer.U0("srid")
      d_2.e(d_2.k).b(writer,
          customScalarAdapters, value.srid)
    }
  }
}
