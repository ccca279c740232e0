/*
 * Reads and writes ListingSelectedSearch, whose single optional field, searchFilter, goes to
 * SearchFilterTypenameAdapter. That adapter reads its object twice, once for __typename and again
 * after a rewind. For that reason this adapter wraps it in obj(true), which buffers the whole
 * nested object first.
 */
package app.graphql.adapter

import app.graphql.operations.SelectedSearchFilterInputConversionQuery
import app.graphql.operations.SelectedSearchFilterInputConversionQuery.ListingSelectedSearch
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object SearchFilterAdapter2 : Adapter<ListingSelectedSearch> {
    private val RESPONSE_FIELDS = listOf(
     "searchFilter"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingSelectedSearch,
    ) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ListingSelectedSearch {
        var searchFilter: SelectedSearchFilterInputConversionQuery.SearchFilter? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // Without the true argument the nested adapter would get the streaming reader,
                // which cannot rewind; nullable() still turns a JSON null into a null
                // searchFilter.
                0 -> searchFilter = SearchFilterTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ListingSelectedSearch(
            searchFilter = searchFilter)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingSelectedSearch
    ) {
        writer.name("searchFilter")
        // On write, obj(true) wraps the nested output in one object that holds __typename and the
        // fragment fields.
        SearchFilterTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchFilter)
    }
}
