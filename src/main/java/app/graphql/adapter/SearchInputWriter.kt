/*
 * Writes the inputElements variable of SubmitReportUserFormMutation as a JSON list, serializing
 * each element as an object through ElementInputAdapter.
 */
package app.graphql.adapter

import app.graphql.operations.SubmitReportUserFormMutation
import com.torsavex.android.apollo.type.adapter.InputElement_InputAdapter as ElementInputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object SearchInputWriter {

    fun writeInputElements(writer: JsonWriter, value: SubmitReportUserFormMutation, customScalarAdapters: CustomScalarAdapters, withUndefinedAsNull: Boolean) {
        // This is written on every call with no Present check, so inputElements is always part of
        // the variables.
        writer.name("inputElements")
        ElementInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.inputElements)
    }
}
