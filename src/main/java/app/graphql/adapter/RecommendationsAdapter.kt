/*
 * Converts the Data of RecommendedQuery to and from JSON; its one field, recommendations, is a
 * required array whose elements SimilarListingAdapter handles.
 */
package app.graphql.adapter

import app.graphql.operations.RecommendedQuery.Data
import app.graphql.operations.RecommendedQuery.Recommendation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

private val RESPONSE_FIELDS = listOf(
    "recommendations"
)

internal object RecommendationsAdapter : Adapter<Data> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var recommendations: List<Recommendation?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // The wrappers apply from the inside out: obj() handles each element's braces,
                // nullable() allows null elements and list() reads the array, so [null, {...}]
                // yields a two-item list that starts with null.
                0 -> recommendations = SimilarListingAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The list itself has no nullable(), so an absent key reaches missingField and throws,
        // while an empty array gives an empty list.
        return Data(
            recommendations = recommendations ?: missingField(reader, "recommendations"))
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("recommendations")
        SimilarListingAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.recommendations)
    }
}
