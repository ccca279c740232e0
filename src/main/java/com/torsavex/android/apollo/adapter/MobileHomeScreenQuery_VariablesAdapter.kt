/*
 * Writes the variables of MobileHomeScreenQuery as JSON. selectedSearchFilters is always written;
 * resetFilters is written only when set or when defaults are requested.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.MobileHomeScreenQuery
import com.torsavex.android.apollo.type.adapter.SelectedSearchFilterInput_InputAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object MobileHomeScreenQuery_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: MobileHomeScreenQuery, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("selectedSearchFilters")
    SelectedSearchFilterInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.selectedSearchFilters)
    // A Present value, even Present(null), is written as given. Absent writes nothing unless
    // withDefaultValues is true. Example: Absent with withDefaultValues true gives "resetFilters":
    // false.
    if (value.resetFilters is Optional.Present) {
      writer.name("resetFilters")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.resetFilters)
    } else if(withDefaultValues) {
      writer.name("resetFilters")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
