/*
 * Converts review summary JSON to ListingProperties.Reviews and back. averageRating is an optional
 * number read as Double and customerId is an optional string, while reviewCount is a required Int.
 * fromJson gathers the three keys in any order, then fails through missingField if reviewCount
 * never appeared. toJson writes all three keys, with a JSON null for an unset rating or customer.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object ReviewsAdapter : Adapter<ListingProperties.Reviews> {
    val RESPONSE_NAMES = listOf("averageRating", "customerId", "reviewCount")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.Reviews {
        var _averageRating :Double? = null
        var _customerId: String? = null
        var _reviewCount :Int? = null
        
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // The nullable() wrapper lets a JSON null leave averageRating null, whereas
                // reviewCount uses the plain IntAdapter.
                0 -> _averageRating = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _reviewCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only reviewCount is required. For example, {"averageRating":4.5} fails here, while
        // {"reviewCount":0} builds Reviews with a count of 0 and a null rating and customer.
        if (_reviewCount == null)
            missingField(reader, "reviewCount")
        
        return ListingProperties.Reviews(
          averageRating = _averageRating,
          customerId = _customerId,
          reviewCount = _reviewCount,
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.Reviews) {
        writer.name("averageRating")
        // nullable() writes a JSON null when no rating is set instead of passing null to
        // DoubleAdapter.
        DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.averageRating)
        
        writer.name("customerId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
        
        writer.name("reviewCount")
        // reviewCount is always a number here, as fromJson guarantees.
        IntAdapter.toJson(writer, customScalarAdapters, value.reviewCount)
    }
}
