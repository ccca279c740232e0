/*
 * Maps a FetchListingsQuery.Listing, which pairs its __typename with fields read by the fragment
 * adapter app.graphql.adapter2.ListingAdapter. fromJson scans for __typename, rewinds the reader
 * and hands the whole object to the fragment adapter. toJson writes __typename and then lets the
 * fragment adapter add its own pairs to the same object.
 */
package app.graphql.adapter

import app.graphql.operations.FetchListingsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object ListingAdapter: Adapter<FetchListingsQuery.Listing> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then rewinds so adapter2.ListingAdapter sees the whole object. The
     * reader must support rewinding, which is why SavedListingAdapter wraps this in ....obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchListingsQuery.Listing {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the fragment's fields from the same object again
        reader.rewind()
        // After the rewind the fragment pass starts from the object's first key again, so it sees
        // every key, __typename included.
        val listingProperties = app.graphql.adapter2.ListingAdapter.fromJson(reader, customScalarAdapters)

        // The arguments are evaluated after the fragment parse, so a missing __typename only
        // throws once listingProperties has already been read.
        return FetchListingsQuery.Listing(
                __typename = typename ?: missingField(reader, "__typename"),
                listingProperties = listingProperties
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchListingsQuery.Listing) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's pairs go into the object that is already open, so no nested object is
        // opened for listingProperties.
        app.graphql.adapter2.ListingAdapter.toJson(writer, customScalarAdapters,
                value.listingProperties)
    }
}
