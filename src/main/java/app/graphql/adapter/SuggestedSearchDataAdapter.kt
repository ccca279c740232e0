/*
 * Converts the top-level data of the suggested-search query, which holds a single nullable
 * suggestedSearch object. fromJson reads that object through SuggestedSearchAdapter wrapped in
 * obj() and nullable(). writeValue writes it back with the same chain into an object the caller
 * has opened.
 */
package app.graphql.adapter

import app.graphql.operations.SuggestedSearchQuery.Data
import app.graphql.operations.SuggestedSearchQuery.SuggestedSearch
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SuggestedSearchDataAdapter : Adapter<Data> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var suggestedSearch: SuggestedSearch? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object around SuggestedSearchAdapter, and
                // nullable() turns a JSON null into a null field.
                0 -> suggestedSearch = SuggestedSearchAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null suggestedSearch still yields Data, with a null field rather than an
        // error.
        return Data(suggestedSearch = suggestedSearch)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("suggestedSearch")
        SuggestedSearchAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.suggestedSearch)
    }

    val RESPONSE_NAMES = listOf("suggestedSearch")
}
