/*
 * Maps a review summary object to ListingProperties.Reviews1 and back, with every field optional;
 * the ratingsBreakdown entries are delegated to OptionAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RatingSummaryAdapter : Adapter<ListingProperties.Reviews1> {
    private val RESPONSE_NAMES = listOf("averageRating", "ratingsBreakdown", "reviewCount", "totalRecommended")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.Reviews1 {

        var averageRating: Double? = null
        var ratingsBreakdown: List<ListingProperties.RatingsBreakdown?>? = null
        var reviewCount: Int? = null
        var totalRecommended: Double? = null
        
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // DoubleAdapter.nullable() reads a JSON null as null, so averageRating ends up
                // null whether the key is absent or null.
                0 -> averageRating =
                    DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Adapters wrap from the inside out. obj() reads each entry as its own object
                // through OptionAdapter, the first nullable() allows null entries, list() reads
                // the array and the last nullable() allows a null array. For example
                // [{"displayName":"Clean","value":4.5}, null] gives RatingsBreakdown("Clean", 4.5)
                // followed by null.
                1 -> ratingsBreakdown =
                    OptionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> reviewCount =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> totalRecommended =
                    NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField here: any subset of the four keys, including none, builds a
        // Reviews1.
        return ListingProperties.Reviews1(
            averageRating = averageRating,
            ratingsBreakdown = ratingsBreakdown,
            reviewCount = reviewCount,
            totalRecommended = totalRecommended,
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.Reviews1) {

        writer.name("averageRating")
        DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.averageRating)
        writer.name("ratingsBreakdown")
        // The same chain as in fromJson, so a null list or a null entry is written back as JSON
        // null.
        OptionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ratingsBreakdown)
        writer.name("reviewCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.reviewCount)
        writer.name("totalRecommended")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalRecommended)

    }
}
