/*
 * Converts SearchFilterProperties.Taxonomy between JSON and Kotlin. make is required, while model
 * and trim are optional strings. fromJson reads them in any order, then throws through
 * missingField if make never appeared. toJson writes make, model and trim in that order, nulls
 * included.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TaxonomyAdapter : Adapter<SearchFilterProperties.Taxonomy> {

    internal val RESPONSE_NAMES = listOf("make",
        "model",
        "trim")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SearchFilterProperties.Taxonomy {
        var make: String? = null
        var model: String? = null
        var trim: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter here rejects a JSON null, so make must be present and non-null.
                0 -> make = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> trim = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent model or trim stays null; only make is checked.
        return SearchFilterProperties.Taxonomy(make = make ?: missingField(reader, "make"),
        model = model,
        trim = trim)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchFilterProperties.Taxonomy) {
        writer.name("make")
        StringAdapter.toJson(writer, customScalarAdapters, value.make)
        writer.name("model")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
        writer.name("trim")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trim)
    }
}
