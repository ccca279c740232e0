/*
 * Converts a Make of the suggested-search query between JSON and its model, which holds two
 * optional strings, slug and name. fromJson picks out the two keys and skips any others.
 * writeValue writes both keys into an object the caller has opened, and toJson only delegates to
 * it.
 */
package app.graphql.adapter

import app.graphql.operations.SuggestedSearchQuery.Make
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SlugNameAdapter : Adapter<Make> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Make) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Make {
        var slug: String? = null
        var name: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Neither field is required: {"slug":"x"} gives a Make with a null name, and an empty
        // object gives one with both fields null.
        return Make(slug = slug, name = name)
    }

    /**
     * Both keys are always written, and a null value comes out as JSON null.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Make) {
        writer.name("slug")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("slug", "name")
}
