/*
 * Writes the variables of ListingSearchFilterViewQuery as JSON fields, and reading them back is
 * refused. selectedSearchFilters is always written, then resetFilters is written or omitted
 * according to its Optional state and a context flag.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.ListingSearchFilterViewQuery
import com.torsavex.android.apollo.type.adapter.SelectedSearchFilterInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object ListingSearchFilterViewQuery_VariablesAdapter: Adapter<ListingSearchFilterViewQuery> {
  /**
   * Variables are only serialized, so any call here throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchFilterViewQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingSearchFilterViewQuery
  ) {
    writer.name("selectedSearchFilters")
    // There is no nullable wrapper, so the list is always written, each element as an object
    // through SelectedSearchFilterInput_InputAdapter.
    SelectedSearchFilterInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.selectedSearchFilters)
    // resetFilters is written with its own value only when it is a Optional.Present. Otherwise it is
    // written as false when customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues holds, and left out entirely when it does
    // not.
    if (value.resetFilters is Optional.Present) {
      writer.name("resetFilters")
      // present() unwraps the Optional.Present, so a present null is written as JSON null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.resetFilters)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("resetFilters")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
