/*
 * Reads and writes the top-level data of ListingSearchResultsQuery. Its single listingSearch field
 * is delegated to SearchResultAdapter, wrapped as a nullable object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.operations.ListingSearchResultsQuery

object ListingSearchAdapter: Adapter<ListingSearchResultsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listingSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.Data {
        var listingSearch: ListingSearchResultsQuery.ListingSearch? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested object, and nullable() lets a JSON null map to
                // a null listingSearch.
                0 -> listingSearch = SearchResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // listingSearch has no missingField check, so both an absent key and a JSON null end up as
        // null.
        return ListingSearchResultsQuery.Data(listingSearch = listingSearch)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.Data) {
        writer.name("listingSearch")
        SearchResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.listingSearch)
    }
}
