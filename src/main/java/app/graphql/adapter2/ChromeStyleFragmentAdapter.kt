/*
 * Reads and writes ChromeStyleFragment as a JSON object with two required string keys. fromJson
 * loops until selectName returns no match, then builds the fragment, while toJson writes both keys
 * into an object the caller has already opened.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ChromeStyleFragmentAdapter : Adapter<ChromeStyleFragment> {
    /**
     * Index 0 is name and 1 is id, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChromeStyleFragment {
        var name: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Name is checked first, so an object lacking both keys reports name through missingField.
        return ChromeStyleFragment(
            name = name ?: missingField(reader, "name"),
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChromeStyleFragment) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
