/*
 * Writes the filter variable as a nested JSON object, with SearchFilterInput_InputAdapter writing
 * the fields and obj() adding the braces; fromJson always throws.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.SaveSearchMutation
import com.torsavex.android.apollo.type.adapter.SearchFilterInput_InputAdapter

object SaveSearchMutation_VariablesAdapter : Adapter<SaveSearchMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSearchMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSearchMutation) {
    writer.name("filter")
    // ModelsFromMakeQuery, SearchFilterConversionQuery and TrimsFromModelQuery write their filter
    // the same way, so all four send the same shape for a given filter.
    SearchFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
