/*
 * Converts ListingProperties.PriceHistoryDisplay to and from JSON. fromJson loops over the
 * object's keys, sending each to a nullable scalar adapter, or to MarketStatsAdapter and
 * PriceHistoryEntryAdapter for nested data, and builds the result when the keys run out. No field
 * is required, so an empty object gives a value with every property null. toJson writes all six
 * keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PriceChartAdapter : Adapter<ListingProperties.PriceHistoryDisplay> {
    /**
     * Indices 0 to 5 here match the when branches below; reordering this list without them would
     * send values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf("defaultNumberOfRowsToDisplay", "listedDays", "priceDirection", "totalPriceChangeDisplay", "chartData", "priceHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.PriceHistoryDisplay {
        var defaultNumberOfRowsToDisplay: Int? = null
        var listedDays: String? = null
        var priceDirection: String? = null
        var totalPriceChangeDisplay: String? = null
        var chartData: ListingProperties.ChartData? = null
        var priceHistory: List<ListingProperties.PriceHistory?>? = null
        // Keys may arrive in any order; a repeated key overwrites the earlier value and unknown
        // keys are skipped.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    defaultNumberOfRowsToDisplay = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    listedDays = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    priceDirection = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    totalPriceChangeDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    // obj().nullable() turns a JSON null into null without calling
                    // MarketStatsAdapter.
                    chartData = MarketStatsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }
                5 -> {
                    // The outer nullable accepts a null list and the inner one null elements:
                    // [{"listPrice": 100}, null] gives two entries, the second null. Elements use
                    // obj() without buffering because PriceHistoryEntryAdapter reads straight
                    // through and never rewinds.
                    priceHistory = PriceHistoryEntryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                }
                else ->
                    return ListingProperties.PriceHistoryDisplay(
                        defaultNumberOfRowsToDisplay = defaultNumberOfRowsToDisplay,
                        listedDays = listedDays,
                        priceDirection = priceDirection,
                        totalPriceChangeDisplay = totalPriceChangeDisplay,
                        chartData = chartData,
                        priceHistory = priceHistory
                    )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.PriceHistoryDisplay): Unit {
        writer.name("defaultNumberOfRowsToDisplay")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.defaultNumberOfRowsToDisplay)
        // One adapter object serves the three string fields; each key is written before its value,
        // and nulls are written as JSON null rather than skipped.
        val adapter = NullableStringAdapter
        writer.name("listedDays")
        adapter.toJson(writer, customScalarAdapters, value.listedDays)
        writer.name("priceDirection")
        adapter.toJson(writer, customScalarAdapters, value.priceDirection)
        writer.name("totalPriceChangeDisplay")
        adapter.toJson(writer, customScalarAdapters, value.totalPriceChangeDisplay)
        writer.name("chartData")
        // These wrapping adapters must match those in fromJson so the output reads back with the
        // same shape.
        MarketStatsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chartData)
        writer.name("priceHistory")
        PriceHistoryEntryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.priceHistory)
    }
}
