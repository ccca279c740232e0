/*
 * Maps SubmitReportUserFormMutation.SubmitReportUserForm, which keeps the __typename string
 * alongside properties parsed by app.graphql.adapter2.ElementsTitleAdapter. Reading takes two
 * passes over the same object: one for __typename, then, after a rewind, one by
 * ElementsTitleAdapter over all keys. Writing mirrors this by emitting __typename and then the
 * fragment's pairs into the same open object.
 */
package app.graphql.adapter

import app.graphql.operations.SubmitReportUserFormMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object ReportUserFormAdapter2: Adapter<SubmitReportUserFormMutation.SubmitReportUserForm> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Two-pass read: __typename first, then a rewind so ElementsTitleAdapter reads the same object
     * from its start. This depends on SubmitReportUserFormAdapter wrapping it with ....obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitReportUserFormMutation.SubmitReportUserForm {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the fragment's fields from the same object again
        reader.rewind()
        // After the rewind this pass runs from the object's first key again, so it sees every key,
        // __typename included.
        val elementProperties = app.graphql.adapter2.ElementsTitleAdapter.fromJson(reader, customScalarAdapters)

        // missingField is evaluated only after the fragment parse, so a missing __typename throws
        // after ElementsTitleAdapter has already run.
        return SubmitReportUserFormMutation.SubmitReportUserForm(
                __typename = typename ?: missingField(reader, "__typename"),
                elementProperties = elementProperties
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitReportUserFormMutation.SubmitReportUserForm) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        app.graphql.adapter2.ElementsTitleAdapter.toJson(writer, customScalarAdapters,
                value.elementProperties)
    }
}
