/*
 * Converts a RefinementsQuery Model, a required make object plus an optional list of options, to
 * and from JSON. fromJson passes make to NameValuePairAdapter2 and each options element to
 * AttributeVariantAdapter. writeValue uses the same adapters with the same wrappers, so the JSON
 * it writes has the shape fromJson reads.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery.Make
import app.graphql.operations.RefinementsQuery.Model
import app.graphql.operations.RefinementsQuery.Option
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MakeOptionsAdapter : Adapter<Model> {
    val RESPONSE_NAMES: List<String> = listOf(
        "make",
        "options"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Model
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Model {
        var make: Make? = null
        var options: List<Option>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> make = NameValuePairAdapter2.obj().fromJson(reader, customScalarAdapters)
                // The wrappers apply inside out: each element is an object, an element may not be
                // null, and the whole list may be null or missing.
                1 -> options = AttributeVariantAdapter.obj().list().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break@loop
            }
        }
        // make has no nullable() wrapper, so a missing key ends in missingField's error rather
        // than in a Model without make.
        return Model(
            make = make ?: missingField(reader, "make"),
            options = options
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Model
    ) {
        writer.name("make")
        NameValuePairAdapter2.obj().toJson(writer, customScalarAdapters, value.make)
        writer.name("options")
        AttributeVariantAdapter.obj().list().nullable().toJson(
            writer, customScalarAdapters,
            value.options
        )
    }
}
