/*
 * Converts one ListingProperties.PriceHistory entry to and from the fields of a JSON object, with
 * the enclosing braces handled by the obj() wrapper PriceChartAdapter places around it. All four
 * fields are optional: absent keys and JSON nulls both end as null, and reading stops when
 * selectName returns -1 at the object's end.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PriceHistoryEntryAdapter : Adapter<ListingProperties.PriceHistory> {
    val RESPONSE_NAMES = listOf("description", "insertedAt", "listPrice", "listPriceDisplay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.PriceHistory {
        var description: String? = null
        var insertedAt: Any? = null
        var listPrice: Int? = null
        var listPriceDisplay: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // insertedAt is kept as the raw JSON value with no parsing, so its Kotlin type
                    // follows whatever the response holds, such as a String or a number.
                    insertedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    // listPrice is numeric while listPriceDisplay is kept as a separate string;
                    // neither is derived from the other here.
                    listPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    listPriceDisplay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else ->
                    return ListingProperties.PriceHistory(
                        description = description,
                        insertedAt = insertedAt,
                        listPrice = listPrice,
                        listPriceDisplay = listPriceDisplay
                    )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.PriceHistory): Unit {
        // Keys are written in RESPONSE_NAMES order, and insertedAt is written back from its stored
        // value as it is.
        val adapter = NullableStringAdapter
        writer.name("description")
        adapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("insertedAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.insertedAt)
        writer.name("listPrice")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.listPrice)
        writer.name("listPriceDisplay")
        adapter.toJson(writer, customScalarAdapters, value.listPriceDisplay)
    }
}
