package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.MobileHomeScreenQuery
import com.torsavex.android.apollo.type.adapter.SelectedSearchFilterInput_InputAdapter

public object MobileHomeScreenQuery_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: MobileHomeScreenQuery, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.e1("selectedSearchFilters")
    Adapters.a(Adapters.obj(SelectedSearchFilterInput_InputAdapter)).toJson(writer,
        customScalarAdapters, value.selectedSearchFilters)
    // selectedSearchFilters above is always serialized. An absent resetFilters is sent as false
    // only when withDefaultValues is set, and is otherwise left out entirely.
    if (value.resetFilters is Optional.Present) {
      writer.e1("resetFilters")
      Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.resetFilters)
    } else if(withDefaultValues) {
      writer.e1("resetFilters")
      Adapters.m.toJson(writer, customScalarAdapters, false)
    }
  }
}
