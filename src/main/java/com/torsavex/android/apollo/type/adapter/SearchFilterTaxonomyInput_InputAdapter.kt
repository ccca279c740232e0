/*
 * Writes a SearchFilterTaxonomyInput as name/value pairs in the order make, model, trim. It serves
 * as one element of the taxonomies array in SearchFilterInput_InputAdapter, which supplies the
 * surrounding braces through obj(). Parsing it back throws IllegalStateException.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.SearchFilterTaxonomyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present


object SearchFilterTaxonomyInput_InputAdapter : Adapter<SearchFilterTaxonomyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchFilterTaxonomyInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFilterTaxonomyInput,
  ) {
    // make has no Optional check and goes through StringAdapter, which takes a non-null String, so
    // every entry carries it. For example, with model Absent and trim Present(null), the result is
    // {"make": ..., "trim": null}.
    writer.name("make")
    StringAdapter.toJson(writer, customScalarAdapters, value.make)
    if (value.model is Optional.Present) {
      writer.name("model")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.model)
    }
    if (value.trim is Optional.Present) {
      writer.name("trim")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.trim)
    }
  }
}
