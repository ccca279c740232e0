/*
 * Converts a ValueProposition, made of the three required strings heading, description and
 * iconType, to and from JSON for Apollo. fromJson stores each field as its name arrives, in any
 * order, and builds the object only after the names run out, calling missingField for any that
 * never appeared. toJson writes the same three names in a fixed order.
 */
package app.graphql.adapter

import app.graphql.operations.GetPrivateSellerOfferScreenQuery.ValueProposition
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object HeadingCardAdapter : Adapter<ValueProposition> {
    /**
     * Positions here are the indices selectName returns, so they must stay in step with the
     * branches in fromJson.
     */
    private val FIELD_NAMES: List<String> = listOf("heading", "description", "iconType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValueProposition {
        var heading: String? = null
        var description: String? = null
        var iconType: String? = null

        loop@  while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> iconType = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // For {"iconType":"x","heading":"h"} the loop sets two fields, and the absent description
        // reaches missingField instead of building a result.
        return ValueProposition(
            heading = heading ?: missingField(reader, "heading"),
            description = description ?: missingField(reader, "description"),
            iconType = iconType ?: missingField(reader, "iconType")
        )
    }

    /**
     * Writes only name/value pairs, so the caller must open the enclosing object first.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ValueProposition,
    ) {
        writer.name("heading")
        StringAdapter.toJson(writer, customScalarAdapters, value.heading)

        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("iconType")
        StringAdapter.toJson(writer, customScalarAdapters, value.iconType)
    }
}
