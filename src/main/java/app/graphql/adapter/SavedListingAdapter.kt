package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SavedListingAdapter: Schema.ResponseAdapter<FetchListingsQuery.SavedListing> {
    val RESPONSE_NAMES: List<String> = listOf("listingId", "savedAt", "description", "listing")

    /**
     * Only listingId is required; savedAt, description and listing stay null when they are absent
     * or null in the JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchListingsQuery.SavedListing {
        var listingId: String? = null
        var savedAt: String? = null
        var description: String? = null
        var listing: FetchListingsQuery.Listing? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> listingId = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> savedAt = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Buffered so ListingAdapter can rewind and read the listing object twice.
                3 -> listing = nullable(obj(ListingAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent listingId throws through missingField instead of producing a SavedListing with
        // no id.
        return FetchListingsQuery.SavedListing(listingId = listingId ?: missingField(reader, "listingId"), savedAt = savedAt, description = description, listing = listing)
    }

    /**
     * Writes all four names in RESPONSE_NAMES order, with null values written explicitly.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchListingsQuery.SavedListing) {
        writer.name("listingId")
        stringAdapter.toJson(writer, customScalarAdapters, value.listingId)
        writer.name("savedAt")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.savedAt)
        writer.name("description")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("listing")
        nullable(obj(ListingAdapter, true)).toJson(writer, customScalarAdapters, value.listing)
    }
}
