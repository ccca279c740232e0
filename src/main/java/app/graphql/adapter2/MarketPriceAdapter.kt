/*
 * Maps ListingProperties.PriceGraph to and from a JSON object with two optional integers. Both
 * fields are nullable, so an absent key and an explicit null both yield null, and selectName skips
 * unknown keys.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MarketPriceAdapter : Adapter<ListingProperties.PriceGraph> {
    val RESPONSE_NAMES = listOf("averageMarketPrice", "listingPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.PriceGraph {
        var averageMarketPrice: Int? = null
        var listingPrice: Int? = null
        // For {"listingPrice": 250000} this leaves averageMarketPrice null and listingPrice
        // 250000; a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    averageMarketPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    listingPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }
                else ->
                    return ListingProperties.PriceGraph(
                        averageMarketPrice = averageMarketPrice,
                        listingPrice = listingPrice
                    )
            }
        }
    }

    /**
     * Both keys are always written, with null values as JSON null, so a field absent on input
     * comes back as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.PriceGraph): Unit {
        val adapter = NullableIntAdapter
        writer.name("averageMarketPrice")
        adapter.toJson(writer, customScalarAdapters, value.averageMarketPrice)
        writer.name("listingPrice")
        adapter.toJson(writer, customScalarAdapters, value.listingPrice)
    }
}
