package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.ListingSearchResultsQuery
import com.torsavex.android.apollo.type.adapter.CoordinatesInput_InputAdapter
import com.torsavex.android.apollo.type.adapter.SearchFilterInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * This adapter serializes the query's variables. Writing is the only supported direction.
 */
object ListingSearchResultsQuery_VariablesAdapter : Adapter<ListingSearchResultsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery {
    // Variables are only ever sent, so reading them back always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingSearchResultsQuery
  ) {
    // filter is written on every call. The other three keys depend on their values.
    writer.name("filter")
    SearchFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
    // coordinates is written only when its value is a Optional.Present. Otherwise the key is left out,
    // with no default in its place.
    if (value.coordinates is Optional.Present) {
          writer.name("coordinates")
          CoordinatesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coordinates)
        }
    if (value.detailedListingProperties is Optional.Present) {
          writer.name("detailedListingProperties")
          BooleanAdapter.present().toJson(writer, customScalarAdapters, value.detailedListingProperties)
        } else
          // Absent value: write the default when the adapter context asks for default booleans
          if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            writer.name("detailedListingProperties")
            BooleanAdapter.toJson(writer, customScalarAdapters, false)
          }
    // This follows the same rule as detailedListingProperties. A Optional.Present value is written as
    // given. Otherwise false is written when customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues is true, and the key is
    // omitted when it is not.
    if (value.newFilterScreenEnabled is Optional.Present) {
          writer.name("newFilterScreenEnabled")
          BooleanAdapter.present().toJson(writer, customScalarAdapters, value.newFilterScreenEnabled)
        } else
          if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            writer.name("newFilterScreenEnabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, false)
          }
  }
}
