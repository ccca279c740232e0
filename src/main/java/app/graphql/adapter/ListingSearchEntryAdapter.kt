package app.graphql.adapter

import app.graphql.operations.ListingSearchResultsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object ListingSearchEntryAdapter: Adapter<ListingSearchResultsQuery.Entry> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as ListingAdapter: __typename first, then a rewind so the shared fragment
     * adapter reads the whole object. SearchEntryAdapter wraps this in ....obj(true) so the
     * rewind is possible.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.Entry {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the fragment's fields from the same object again
        reader.rewind()
        val listingProperties = app.graphql.adapter2.ListingAdapter.fromJson(reader, customScalarAdapters)

        return ListingSearchResultsQuery.Entry(
                __typename = typename ?: missingField(reader, "__typename"),
                listingProperties = listingProperties
        )
    }

    /**
     * Fragment fields follow __typename in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.Entry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        app.graphql.adapter2.ListingAdapter.toJson(writer, customScalarAdapters,
                value.listingProperties)
    }
}
