package app.graphql.adapter

import app.graphql.adapter2.ListingAdapter
import app.graphql.operations.RecommendedQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes a RecommendedQuery.Listing as its __typename plus the fields ListingAdapter
 * handles in the same object.
 */
object TypedListingAdapter : Adapter<RecommendedQuery.Listing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RecommendedQuery.Listing {
        var typename: String? = null
        // Only index 0 (__typename) is captured. Any other selectName result ends the loop.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // back to the start of the object so the fragment fields can be read
        reader.rewind()
        val listingProperties = ListingAdapter.fromJson(reader, customScalarAdapters)
        // This is checked only after ListingAdapter.fromJson, so the fragment is read even when
        // __typename is missing.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return RecommendedQuery.Listing(
            typename,
            listingProperties
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecommendedQuery.Listing
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ListingAdapter.toJson(writer, customScalarAdapters, value.listingProperties)
    }

    val responseNames: List<String> = listOf(
        "__typename",
    )
}
