/*
 * Maps a ratings breakdown entry, an object with a required displayName and an optional numeric
 * value, to ListingProperties.RatingsBreakdown and back; RatingSummaryAdapter uses it for each
 * list element.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OptionAdapter : Adapter<ListingProperties.RatingsBreakdown> {
    /**
     * Indexes here match the when branches in fromJson: 0 is displayName, 1 is value.
     */
    private val RESPONSE_NAMES = listOf("displayName", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.RatingsBreakdown {

        var displayName: String? = null
        var value: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent displayName is handed to missingField, while an absent value stays null; for
        // example {"displayName":"Clean"} gives RatingsBreakdown("Clean", null).
        return ListingProperties.RatingsBreakdown(
            displayName = displayName ?: missingField(reader, "displayName"),
            value = value
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.RatingsBreakdown) {

        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        // value is always written, as JSON null when it is null.
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
