/*
 * Converts the top-level data of the saved-searches query, whose only field is the savedSearches
 * list. fromJson reads that list through a chain of wrappers around SavedSearchAdapter. writeValue
 * writes it back with the same chain into an object the caller has opened. The list itself and
 * each of its elements may be null.
 */
package app.graphql.adapter

import app.graphql.operations.FetchSearchesQuery.Data
import app.graphql.operations.FetchSearchesQuery.SavedSearch
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SavedSearchesDataAdapter : Adapter<Data> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var savedSearches: List<SavedSearch?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain works from the inside out. obj() opens each element object for
                // SavedSearchAdapter, and the inner nullable() allows a null element. list() reads
                // the array, and the outer nullable() allows a null field. For example,
                // [{"id":"a"},null] gives a two-element list whose second item is null.
                0 -> savedSearches = SavedSearchAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If savedSearches is absent or null, Data is still built, with a null list.
        return Data(savedSearches = savedSearches)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("savedSearches")
        SavedSearchAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.savedSearches)
    }

    val RESPONSE_NAMES = listOf("savedSearches")
}
