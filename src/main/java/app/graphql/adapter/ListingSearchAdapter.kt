package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Top-level data of ListingSearchResultsQuery, holding one optional listingSearch object.
 */
object ListingSearchAdapter: Schema.ResponseAdapter<ListingSearchResultsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listingSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.Data {
        var listingSearch: ListingSearchResultsQuery.ListingSearch? = null

        // Loops until selectName stops matching; a missing or null listingSearch gives null, not
        // an error, because the field is nullable.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> listingSearch = nullable(obj(SearchResultAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ListingSearchResultsQuery.Data(listingSearch = listingSearch)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.Data) {
        writer.name("listingSearch")
        nullable(obj(SearchResultAdapter)).toJson(writer, customScalarAdapters, value.listingSearch)
    }
}
