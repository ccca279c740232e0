/*
 * Converts one premier entry of the search results between JSON and its Premier model, and hands
 * the fragment fields to ListingAdapter. Parsing takes two passes over one object. The first pass
 * picks out only __typename; the reader is then rewound and ListingAdapter reads the object from
 * its start. Writing emits __typename first and ListingAdapter's fields after it, without braces,
 * which the wrapping obj adapter supplies. SearchResultAdapter wraps this adapter in obj(true),
 * giving the buffered reader that the rewind depends on.
 */
package app.graphql.adapter

import app.graphql.adapter2.ListingAdapter
import app.graphql.operations.ListingSearchResultsQuery.Premier
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Same shape as ListingSearchResultsListingAdapter: __typename plus listing fragment fields from one object.
 */
object PremierAdapter : Adapter<Premier> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Premier) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Premier {
        var typename: String? = null
        // Other keys are skipped, so after this loop the reader sits at the end of the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment adapter reads all of its fields.
        reader.rewind()
        val listingProperties = ListingAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws through missingField, but only after ListingAdapter has
        // already parsed the object.
        return Premier(
            __typename = typename ?: missingField(reader, "__typename"),
            listingProperties = listingProperties,
        )
    }

    /**
     * The output is a single flat object, so ListingAdapter's keys follow __typename directly
     * rather than being nested under a key of their own.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Premier) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ListingAdapter.write(writer, customScalarAdapters, value.listingProperties)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
