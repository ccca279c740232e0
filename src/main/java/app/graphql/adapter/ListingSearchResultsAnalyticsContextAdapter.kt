/*
 * Converts ListingSearchResultsQuery.AnalyticsContext between JSON and objects. It reads
 * __typename itself and hands the same JSON object to AnalyticsContextAdapter for
 * analyticsContextProperties. On output, both go into one JSON object, with the typename first.
 */
package app.graphql.adapter

import app.graphql.adapter2.AnalyticsContextAdapter
import app.graphql.operations.ListingSearchResultsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ListingSearchResultsAnalyticsContextAdapter : Adapter<ListingSearchResultsQuery.AnalyticsContext> {
    /**
     * Only __typename is read here. AnalyticsContextAdapter handles every other field after the
     * rewind.
     */
    val fieldNames = listOf("__typename")

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingSearchResultsQuery.AnalyticsContext
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key precedes this call, so the properties land in the current object rather than
        // under a key of their own.
        AnalyticsContextAdapter.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.AnalyticsContext) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.AnalyticsContext {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // This requires a reader that supports rewinding, such as one buffered by obj(true) as
        // DeleteUserVehiclePhotosMutationDataAdapter uses. Without the rewind,
        // AnalyticsContextAdapter would start after the fields already consumed.
        reader.rewind()
        val analyticsContextProperties = AnalyticsContextAdapter.fromJson(reader, customScalarAdapters)
        return ListingSearchResultsQuery.AnalyticsContext(
            __typename = typename ?: missingField(reader, "__typename"),
            analyticsContextProperties = analyticsContextProperties
        )
    }
}
