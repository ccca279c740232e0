package app.graphql.adapter

import app.graphql.operations.RefinementsQuery.Option1
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NamedValueAdapter : Adapter<NamedOption> {
    /**
     * A name's position in this list is its branch number in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "value"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NamedOption
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NamedOption {
        var name: String? = null
        var value: String? = null
        // Names can come in any order. A repeated name keeps the last value, and any result
        // outside the list stops the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // name and value are both required. If either never appeared, missingField raises an error
        // instead of building a NamedOption.
        return NamedOption(
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value")
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NamedOption
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
