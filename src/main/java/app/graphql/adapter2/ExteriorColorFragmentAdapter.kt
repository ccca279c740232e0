/*
 * Maps JSON objects to ExteriorColorFragment and back, with name allowed to be null and id
 * required. fromJson gathers both fields by name, so key order in the input does not matter, then
 * rejects a result without an id; toJson writes name and id into an object the caller opens and
 * closes.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ExteriorColorFragmentAdapter : Adapter<ExteriorColorFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExteriorColorFragment {
        var name: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: {"id":"7"} yields name = null and id = "7", while {"name":"x"} ends in
        // missingField for id.
        if (id == null) {
            missingField(reader, "id")
        }


        return ExteriorColorFragment(
            name = name,
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExteriorColorFragment) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
