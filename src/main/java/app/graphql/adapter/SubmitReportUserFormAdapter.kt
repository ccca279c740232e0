/*
 * Reads and writes the top-level data of SubmitReportUserFormMutation, delegating its single
 * submitReportUserForm field to ReportUserFormAdapter2.
 */
package app.graphql.adapter

import app.graphql.operations.SubmitReportUserFormMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SubmitReportUserFormAdapter: Adapter<SubmitReportUserFormMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("submitReportUserForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitReportUserFormMutation.Data {
        var submitReportUserForm: SubmitReportUserFormMutation.SubmitReportUserForm? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so ReportUserFormAdapter2 can rewind it
                // after reading __typename, and nullable() maps a JSON null to null.
                0 -> submitReportUserForm = ReportUserFormAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With no missingField check, an absent submitReportUserForm key also yields null rather
        // than an error.
        return SubmitReportUserFormMutation.Data(submitReportUserForm = submitReportUserForm)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitReportUserFormMutation.Data) {
        writer.name("submitReportUserForm")
        // Writing uses the same buffered, nullable wrapper as reading, so a null
        // submitReportUserForm is written as JSON null.
        ReportUserFormAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitReportUserForm)
    }
}
