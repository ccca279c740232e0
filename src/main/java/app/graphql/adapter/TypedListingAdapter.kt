package app.graphql.adapter

import app.graphql.adapter2.ListingAdapter
import app.graphql.operations.RecommendedQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads and writes a RecommendationListing as its __typename plus the fields ListingAdapter
 * handles in the same object.
 */
object TypedListingAdapter : K1.a_2<RecommendedQuery.RecommendationListing> {
    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
            RecommendedQuery.RecommendationListing {
        var typename: String? = null
        // Only index 0 (__typename) is captured. Any other selectName result ends the loop.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // back to the start of the object so the fragment fields can be read
        reader.m()
        val listingProperties = ListingAdapter.read(reader, customScalarAdapters)
        // This is checked only after ListingAdapter.read, so the fragment is read even when
        // __typename is missing.
        if (typename == null) {
            K1.f_2.a(reader, "__typename")
        }
        return RecommendedQuery.RecommendationListing(
            typename,
            listingProperties
        )
    }

    override fun a(
        writer: O1.d_2,
        customScalarAdapters: K1.A_2,
        value: RecommendedQuery.RecommendationListing
    ) {
        writer.q0("__typename")
        K1.b_2.a.a(writer, customScalarAdapters, value.typename)
        ListingAdapter.write(writer, customScalarAdapters, value.listingProperties)
    }

    val responseNames: List<String> = listOf(
        "__typename",
    )
}
