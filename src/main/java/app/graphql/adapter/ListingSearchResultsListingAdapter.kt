/*
 * Converts one listing entry of the search results between JSON and its Listing model. The entry
 * is a single flat object holding __typename alongside the fields that ListingAdapter owns.
 * fromJson makes one pass for __typename, rewinds, and then lets ListingAdapter read the same
 * object from its start. writeValue writes __typename and lets ListingAdapter append its fields to
 * that same object. The rewind needs a reader that can move backwards, which is why
 * SearchResultAdapter wraps this adapter in obj(true).
 */
package app.graphql.adapter

import app.graphql.adapter2.ListingAdapter
import app.graphql.operations.ListingSearchResultsQuery.Listing
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ListingSearchResultsListingAdapter : Adapter<Listing> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Listing) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Listing {
        var typename: String? = null
        // The loop only ends at the end of the object, because every key other than __typename is
        // skipped along the way.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment adapter reads all of its fields.
        reader.rewind()
        val listingProperties = ListingAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after ListingAdapter has read the object, so a missing
        // __typename still throws through missingField even when the fragment fields parsed.
        return Listing(
            __typename = typename ?: missingField(reader, "__typename"),
            listingProperties = listingProperties,
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Listing) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No braces are written here; the enclosing obj adapter opens and closes the object around
        // both writes.
        ListingAdapter.write(writer, customScalarAdapters, value.listingProperties)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
