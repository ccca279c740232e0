package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.ListingSearchResultsQuery
import com.torsavex.android.apollo.type.adapter.CoordinatesInput_InputAdapter
import com.torsavex.android.apollo.type.adapter.SearchFilterInput_InputAdapter
import z3.d_2

/**
 * This adapter serializes the query's variables. Writing is the only supported direction.
 */
object ListingSearchResultsQuery_VariablesAdapter : b_2<ListingSearchResultsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ListingSearchResultsQuery {
    // Variables are only ever sent, so reading them back always fails.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: d_2,
    customScalarAdapters: w_2,
    value: ListingSearchResultsQuery
  ) {
    // filter is written on every call. The other three keys depend on their values.
    writer.U0("filter")
    com.apollographql.apollo3.api.d_2.c(SearchFilterInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.filter)
    // coordinates is written only when its value is a q0_2.c_2. Otherwise the key is left out,
    // with no default in its place.
    if (value.coordinates is q0_2.c_2) {
          writer.U0("coordinates")
          com.apollographql.apollo3.api.d_2.e(com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.c(CoordinatesInput_InputAdapter, false))).b(writer, customScalarAdapters, value.coordinates)
        }
    if (value.detailedListingProperties is q0_2.c_2) {
          writer.U0("detailedListingProperties")
          com.apollographql.apollo3.api.d_2.e(com.apollographql.apollo3.api.d_2.f).b(writer, customScalarAdapters, value.detailedListingProperties)
        } else
          // Absent value: write the default when the adapter context asks for default booleans
          if (customScalarAdapters.e().a()) {
            writer.U0("detailedListingProperties")
            com.apollographql.apollo3.api.d_2.f.toJson(writer, customScalarAdapters, false)
          }
    // This follows the same rule as detailedListingProperties. A q0_2.c_2 value is written as
    // given. Otherwise false is written when customScalarAdapters.e().a() is true, and the key is
    // omitted when it is not.
    if (value.newFilterScreenEnabled is q0_2.c_2) {
          writer.U0("newFilterScreenEnabled")
          com.apollographql.apollo3.api.d_2.e(com.apollographql.apollo3.api.d_2.f).b(writer, customScalarAdapters, value.newFilterScreenEnabled)
        } else
          if (customScalarAdapters.e().a()) {
            writer.U0("newFilterScreenEnabled")
            com.apollographql.apollo3.api.d_2.f.toJson(writer, customScalarAdapters, false)
          }
  }
}
