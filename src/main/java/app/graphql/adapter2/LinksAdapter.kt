/*
 * Reads and writes ListingProperties.NewVehicleInventoryProgramLinks, which holds three url/text
 * pairs (primary, secondary, tertiary) as nullable strings. fromJson fills six locals from
 * whichever names the reader selects, keeping null for any name that is absent or null, then
 * builds the object with named arguments. toJson writes all six names in the fixed list order and
 * emits JSON null for empty slots, so the output has the same shape however sparse the input was.
 * Neither method begins or ends the enclosing object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object LinksAdapter : Adapter<ListingProperties.NewVehicleInventoryProgramLinks> {

    /**
     * Index i here is branch i in fromJson. For example, "secondaryLinkText" at index 3 lands in
     * secondaryLinkText.
     */
    internal val RESPONSE_NAMES = listOf("primaryLinkUrl",
        "primaryLinkText",
        "secondaryLinkUrl",
        "secondaryLinkText",
        "tertiaryLinkUrl",
        "tertiaryLinkText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ListingProperties.NewVehicleInventoryProgramLinks {
        var primaryLinkUrl: String? = null
        var primaryLinkText: String? = null
        var secondaryLinkUrl: String? = null
        var secondaryLinkText: String? = null
        var tertiaryLinkUrl: String? = null
        var tertiaryLinkText: String? = null
        // The loop ends once selectName yields no index from 0 to 5. A repeated name keeps the
        // last value read.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> primaryLinkUrl =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> primaryLinkText =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> secondaryLinkUrl =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> secondaryLinkText =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> tertiaryLinkUrl =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> tertiaryLinkText =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Named arguments make this call independent of the constructor's parameter order.
        return ListingProperties.NewVehicleInventoryProgramLinks(primaryLinkUrl = primaryLinkUrl,
        primaryLinkText = primaryLinkText,
        secondaryLinkUrl = secondaryLinkUrl,
        secondaryLinkText = secondaryLinkText,
        tertiaryLinkUrl = tertiaryLinkUrl,
        tertiaryLinkText = tertiaryLinkText)
    }

    /**
     * No field is skipped when null, so writing an object with only primaryLinkUrl set still
     * produces five null entries after it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingProperties.NewVehicleInventoryProgramLinks) {
        writer.name("primaryLinkUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLinkUrl)
        writer.name("primaryLinkText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLinkText)
        writer.name("secondaryLinkUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryLinkUrl)
        writer.name("secondaryLinkText")
        NullableStringAdapter.toJson(writer, customScalarAdapters,
            value.secondaryLinkText)
        writer.name("tertiaryLinkUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tertiaryLinkUrl)
        writer.name("tertiaryLinkText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tertiaryLinkText)
    }
}
