package app.graphql.adapter

import app.graphql.types.ElementInputAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SearchInputWriter {

    /**
     * Always writes inputElements; the list itself is not nullable and its elements are objects.
     */
    fun writeInputElements(writer: JsonWriter, value: SubmitReportUserFormMutation, customScalarAdapters: CustomScalarAdapters, withUndefinedAsNull: Boolean) {
        writer.name("inputElements")
        list(obj(ElementInputAdapter)).toJson(writer, customScalarAdapters, value.inputElements)
    }
}
