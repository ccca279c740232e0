package app.graphql.adapter

import app.graphql.operations.SubmitReportUserFormMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.type.adapter.InputElement_InputAdapter

object SubmitReportUserFormMutation_VariablesAdapter {
  fun write(writer: JsonWriter, value: SubmitReportUserFormMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("inputElements")
    InputElement_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.inputElements)
  }
}
