/*
 * Writes the two RefinementsQuery variables as JSON fields: filter as a nested object and
 * stockTypeOrMakesChanged as a boolean. Reading them back throws.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.apollo.type.adapter.SearchFilterInput_InputAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object RefinementsQuery_VariablesAdapter : Adapter<RefinementsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery) {
    writer.name("filter")
    // obj() opens and closes a JSON object around the fields that SearchFilterInput_InputAdapter
    // writes for the filter.
    SearchFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)

    // Both variables are written on every call, with no Optional check, so neither key is ever
    // omitted.
    writer.name("stockTypeOrMakesChanged")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.stockTypeOrMakesChanged)
  }
}
