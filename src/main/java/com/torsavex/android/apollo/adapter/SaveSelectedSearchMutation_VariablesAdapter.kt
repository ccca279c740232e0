/*
 * Writes the selectedSearchFilters variable as a JSON array of objects, one per ValueFilterInput;
 * withDefaultValues is ignored.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.SaveSelectedSearchMutation
import app.graphql.types.ValueFilterInputAdapter

object SaveSelectedSearchMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: SaveSelectedSearchMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("selectedSearchFilters")
    // list() writes the array brackets and runs obj() per element, e.g. two filters become
    // "selectedSearchFilters":[{...},{...}]; an empty list becomes [].
    ValueFilterInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.selectedSearchFilters)
  }
}
