/*
 * Turns SearchResultsPageSearchQuery variables into JSON for a request; nothing is read back. The
 * three required variables are always written first. Each of the four Optional variables is then
 * written only when it is Optional.Present.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.torsavex.android.apollo.SearchResultsPageSearchQuery
import app.graphql.types.ListingSearchSortFieldAdapter
import app.graphql.types.ValueFilterInputAdapter

public object SearchResultsPageSearchQuery_VariablesAdapter {
  /**
   * Adapter for Variables
   */
  public fun writeVariables(
    writer: JsonWriter,
    `value`: SearchResultsPageSearchQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("selectedSearchFilters")
    // The filters are written as a JSON array of objects, one per element, in list order.
    ValueFilterInputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.selectedSearchFilters)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    // Optional variables are only written when present
    if (value.searchInstanceId is Optional.Present) {
      writer.name("searchInstanceId")
      // Present(null) still writes the key with JSON null, but Absent leaves it out. For example,
      // Optional.Present(null) gives "searchInstanceId": null, while Optional.Absent gives no
      // searchInstanceId key at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.searchInstanceId)
    }
    if (value.searchSource is Optional.Present) {
      writer.name("searchSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.searchSource)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      // Because nullable() wraps the enum adapter before present(), a sort that is present but
      // null is written as JSON null.
      ListingSearchSortFieldAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.sort)
    }
    if (value.agenticSearchQuery is Optional.Present) {
      writer.name("agenticSearchQuery")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.agenticSearchQuery)
    }
  }
}
