package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.SearchFilterTaxonomyInput

import z3.d_2 as JsonWriter

object SearchFilterTaxonomyInput_InputAdapter : b_2<SearchFilterTaxonomyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2):
      SearchFilterTaxonomyInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: w_2,
    `value`: SearchFilterTaxonomyInput,
  ) {
    // make has no presence check, so it is written on every call, even when model and trim are
    // left out. It is the one field this input always carries.
    writer.U0("make")
    d_2.a.toJson(writer, customScalarAdapters, value.make)
    if (value.model is q0_2.c_2) {
      writer.U0("model")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.model)
    }
    if (value.trim is q0_2.c_2) {
      writer.U0("trim")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.trim)
    }
  }
}
