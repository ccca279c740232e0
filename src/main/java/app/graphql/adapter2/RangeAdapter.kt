/*
 * Converts the optional max and min bounds of ListingProperties.XAxisRange between JSON and
 * Kotlin. fromJson reads whichever of the two keys are present and returns without any
 * required-field check; toJson writes both keys, max first, with JSON null for a missing bound,
 * inside an object the caller opens.
 */
package app.graphql.adapter2


import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes ListingProperties.XAxisRange. Both bounds are optional, and no check ties min to max.
 */
internal object RangeAdapter : Adapter<ListingProperties.XAxisRange> {
    /**
     * Index 0 feeds max and index 1 feeds min in fromJson, so this order must match the when
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "max",
        "min"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.XAxisRange {
        var max: Int? = null
        var min: Int? = null

        while (true) {
            // Example: {"min":1,"max":5} gives ListingProperties.XAxisRange(max = 5, min = 1), and {} gives both bounds
            // null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        return ListingProperties.XAxisRange(
            max = max,
            min = min
        )
    }

    /**
     * A range with both bounds null is written as "max":null,"min":null, and reading that back
     * gives the same value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.XAxisRange) {
        writer.name("max")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("min")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
}
