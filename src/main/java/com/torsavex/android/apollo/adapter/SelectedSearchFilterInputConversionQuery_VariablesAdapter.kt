/*
 * Writes the input variable as a JSON array of objects, each built by
 * SelectedSearchFilterInput_InputAdapter, into the variables object the caller has opened; reading
 * back throws.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.SelectedSearchFilterInputConversionQuery
import com.torsavex.android.apollo.type.adapter.SelectedSearchFilterInput_InputAdapter

object SelectedSearchFilterInputConversionQuery_VariablesAdapter : Adapter<SelectedSearchFilterInputConversionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedSearchFilterInputConversionQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedSearchFilterInputConversionQuery) {
    writer.name("input")
    // Adapters compose inside out: obj() wraps each element in braces and list() wraps the
    // elements in brackets, so three selections give "input":[{...},{...},{...}] and none gives
    // "input":[].
    SelectedSearchFilterInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}
