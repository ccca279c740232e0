/*
 * Converts one saved search between JSON and its SavedSearch model. The model holds four optional
 * strings (id, title, subtitle and date) and an optional nested searchFilter. fromJson fills local
 * variables as keys arrive and builds the model at the end of the object. writeValue emits the
 * same five keys into an object the caller has opened. SavedSearchesDataAdapter calls this adapter
 * for each element of the savedSearches array.
 */
package app.graphql.adapter

import app.graphql.operations.FetchSearchesQuery.SavedSearch
import app.graphql.operations.FetchSearchesQuery.SearchFilter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SavedSearchAdapter : Adapter<SavedSearch> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearch) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearch {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var date: String? = null
        var searchFilter: SearchFilter? = null

        // Keys not in RESPONSE_NAMES are skipped by selectName, and a negative result at the end
        // of the object exits the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // true.obj() buffers the searchFilter object before TypenameWrapperAdapter reads
                // it, so that adapter may rewind within it.
                4 -> searchFilter = TypenameWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All five fields are optional: keys that are missing or null stay null, so even an empty
        // object yields a SavedSearch with every field null.
        return SavedSearch(
            id = id,
            title = title,
            subtitle = subtitle,
            date = date,
            searchFilter = searchFilter,
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearch) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("searchFilter")
        // This uses the same obj(true).nullable() chain as reading, and a null searchFilter is
        // written as JSON null.
        TypenameWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchFilter)
    }

    /**
     * Positions here are the branch numbers in fromJson, so searchFilter must stay at index 4
     * unless its branch changes too.
     */
    val RESPONSE_NAMES = listOf("id", "title", "subtitle", "date", "searchFilter")
}
