/*
 * Converts ListingSearchFilterViewQuery.SuggestedCriterion between JSON and objects. The input
 * key, the suggestion text and the enabled flag are all required. fromJson fills the three fields
 * from whichever keys arrive and builds the object once selectName reports anything but their
 * indices. toJson hands off to writeValue, which always writes them in the same order.
 */
package app.graphql.adapter

import app.graphql.operations.ListingSearchFilterViewQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

val SearchFilterInputAdapter = object: Adapter<ListingSearchFilterViewQuery.SuggestedCriterion> {
    // Indices 0, 1 and 2 here match the branches in fromJson, so reordering the list means
    // reordering those branches.
    val fieldNames = listOf("listingSearchFilterInputKey", "suggestionText", "enabled")

    // Emits bare name/value pairs, so it relies on the caller having opened the surrounding
    // object.
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingSearchFilterViewQuery.SuggestedCriterion
    ) {
        writer.name("listingSearchFilterInputKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.listingSearchFilterInputKey)
        writer.name("suggestionText")
        StringAdapter.toJson(writer, customScalarAdapters, value.suggestionText)
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchFilterViewQuery.SuggestedCriterion {
        var listingSearchFilterInputKey: String? = null
        var suggestionText: String? = null
        var enabled: Boolean? = null

        while (true) {
            // For example, {"suggestionText":"t","enabled":true} reaches the else branch with
            // listingSearchFilterInputKey still null, so missingField throws.
            when(reader.selectName(fieldNames)) {
                0 -> listingSearchFilterInputKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> suggestionText = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return ListingSearchFilterViewQuery.SuggestedCriterion(
                    listingSearchFilterInputKey = listingSearchFilterInputKey ?: missingField(reader, "listingSearchFilterInputKey"),
                    suggestionText = suggestionText ?: missingField(reader, "suggestionText"),
                    enabled = enabled ?: missingField(reader, "enabled")
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingSearchFilterViewQuery.SuggestedCriterion
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

}
