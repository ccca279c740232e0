package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.ListingSearchFilterViewQuery
import com.torsavex.android.apollo.type.adapter.SelectedSearchFilterInput_InputAdapter
import z3.d_2

/**
 * Writes the query's variables only; fromJson always throws.
 */
object ListingSearchFilterViewQuery_VariablesAdapter: b_2<ListingSearchFilterViewQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): ListingSearchFilterViewQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: d_2,
    customScalarAdapters: w_2,
    `value`: ListingSearchFilterViewQuery
  ) {
    // selectedSearchFilters is always written.
    writer.U0("selectedSearchFilters")
    com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.d(SelectedSearchFilterInput_InputAdapter, false)).b(writer, customScalarAdapters,
        value.selectedSearchFilters)
    // resetFilters is written with its own value only when it is a q0_2.c_2. Otherwise it is
    // written as false when customScalarAdapters.e().a() holds, and left out entirely when it does
    // not.
    if (value.resetFilters is q0_2.c_2) {
      writer.U0("resetFilters")
      com.apollographql.apollo3.api.d_2.e(com.apollographql.apollo3.api.d_2.l).b(writer, customScalarAdapters, (value.resetFilters as q0_2.c_2))
    } else if (customScalarAdapters.e().a()) {
      writer.U0("resetFilters")
      com.apollographql.apollo3.api.d_2.f.toJson(writer, customScalarAdapters, false)
    }
  }
}
