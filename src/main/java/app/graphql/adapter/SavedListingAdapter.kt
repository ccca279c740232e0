/*
 * Converts FetchListingsQuery.SavedListing to and from JSON. Only listingId is required; savedAt,
 * description and listing may be null or absent. The listing field is handed to ListingAdapter,
 * which needs a buffered reader it can rewind. toJson writes all four keys in a fixed order, nulls
 * included.
 */
package app.graphql.adapter

import app.graphql.operations.FetchListingsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SavedListingAdapter: Adapter<FetchListingsQuery.SavedListing> {
    val RESPONSE_NAMES: List<String> = listOf("listingId", "savedAt", "description", "listing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchListingsQuery.SavedListing {
        var listingId: String? = null
        var savedAt: String? = null
        var description: String? = null
        var listing: FetchListingsQuery.Listing? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
                // savedAt and description accept JSON null, and they also stay null if their key
                // never arrives.
                1 -> savedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the listing object so ListingAdapter can rewind it for its
                // second pass, and nullable() turns a JSON null listing into null.
                3 -> listing = ListingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only listingId goes through missingField. For example, {"listingId":"a"} on its own
        // yields a SavedListing with the other three fields null.
        return FetchListingsQuery.SavedListing(listingId = listingId ?: missingField(reader, "listingId"), savedAt = savedAt, description = description, listing = listing)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchListingsQuery.SavedListing) {
        writer.name("listingId")
        StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
        writer.name("savedAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedAt)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("listing")
        ListingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
    }
}
