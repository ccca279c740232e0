/*
 * Converts ListingSearchResultsQuery.InventoryAdEntry to and from JSON. fromJson fills bid,
 * analyticsContext, entry and deeplinkParams from whichever keys appear, and only entry is
 * required. toJson writes all four keys in that order. The two nested objects go through buffered
 * obj(true) adapters, which let the inner adapters rewind and re-read their object.
 */
package app.graphql.adapter

import app.graphql.operations.ListingSearchResultsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SearchEntryAdapter : Adapter<ListingSearchResultsQuery.InventoryAdEntry> {
    /**
     * The index order drives the when below: bid is 0, analyticsContext 1, entry 2 and
     * deeplinkParams 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("bid", "analyticsContext", "entry", "deeplinkParams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.InventoryAdEntry {
        var bid: Double? = null
        var analyticsContext: ListingSearchResultsQuery.AnalyticsContext? = null
        var entry: ListingSearchResultsQuery.Entry? = null
        var deeplinkParams: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bid = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> analyticsContext = ListingSearchResultsAnalyticsContextAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // entry is buffered because ListingSearchEntryAdapter rewinds after reading
                // __typename. Unlike analyticsContext, it is not wrapped in nullable().
                2 -> entry = ListingSearchEntryAdapter.obj(true).fromJson(reader, customScalarAdapters)
                3 -> deeplinkParams = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when entry never appeared, for example in a payload with only bid
        // and deeplinkParams. The other three fields fall back to null.
        return ListingSearchResultsQuery.InventoryAdEntry(bid = bid, analyticsContext = analyticsContext, entry = entry ?: missingField(reader, "entry"), deeplinkParams = deeplinkParams)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.InventoryAdEntry) {
        writer.name("bid")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bid)
        writer.name("analyticsContext")
        ListingSearchResultsAnalyticsContextAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
        writer.name("entry")
        ListingSearchEntryAdapter.obj(true).toJson(writer, customScalarAdapters, value.entry)
        writer.name("deeplinkParams")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deeplinkParams)
    }
}
