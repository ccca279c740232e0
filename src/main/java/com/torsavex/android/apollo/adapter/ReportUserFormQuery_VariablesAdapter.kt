/*
 * Writes the variables of ReportUserFormQuery, each only when it is Optional.Present, so Absent
 * ones are left out of the JSON. There is no default-value branch, so withDefaultValues changes
 * nothing here.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.ReportUserFormQuery
import com.torsavex.android.apollo.type.adapter.InputElement_InputAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object ReportUserFormQuery_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: ReportUserFormQuery, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean) {
    if (value.inputElements is Optional.Present) {
      writer.name("inputElements")
      // Present(null) writes a JSON null; a Present list is written as an array whose elements
      // each go through InputElement_InputAdapter.
      InputElement_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.inputElements)
    }
    if (value.messageThreadId is Optional.Present) {
      writer.name("messageThreadId")
      // Present(null) writes "messageThreadId": null, which is not the same JSON as leaving the
      // key out when the value is Absent.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.messageThreadId)
    }
    if (value.reportedUserId is Optional.Present) {
      writer.name("reportedUserId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reportedUserId)
    }
  }
}
