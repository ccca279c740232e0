/*
 * Reads and writes one Item of ListingSearchFilterViewQuery. An Item holds an optional error, a
 * title, a listingSearchFilterInputKey, a listingSearchFilterUi value, an optional
 * suggestedCriterion object and a required listingSearchFilter object. fromJson gathers the six
 * fields into locals by their index in RESPONSE_FIELDS, then builds Item and demands the four
 * required ones. Strings go through Apollo's string adapters and the UI value through
 * ListingSearchFilterUiAdapter. The two nested objects go through SearchFilterInputAdapter and
 * ListingSearchFilterAdapter.
 */
package app.graphql.adapter

import app.graphql.operations.ListingSearchFilterViewQuery.Item
import app.graphql.operations.ListingSearchFilterViewQuery.ListingSearchFilter
import app.graphql.operations.ListingSearchFilterViewQuery.SuggestedCriterion
import app.graphql.types.ListingSearchFilterUiAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.type.ListingSearchFilterUi

/**
 * selectName returns a position in this list, and the when branches in fromJson treat 0 to 5 as
 * exactly this order.
 */
private val RESPONSE_FIELDS = listOf(
    "error",
    "title",
    "listingSearchFilterInputKey",
    "listingSearchFilterUi",
    "suggestedCriterion",
    "listingSearchFilter"
)

internal object SearchFilterResultAdapter : Adapter<Item> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Item,
    ) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Item {
        // All six start null; only error and suggestedCriterion may stay null, and the other four
        // are checked when Item is built.
        var error: String? = null
        var title: String? = null
        var listingSearchFilterInputKey: String? = null
        var listingSearchFilterUi: ListingSearchFilterUi? = null
        var suggestedCriterion: SuggestedCriterion? = null
        var listingSearchFilter: ListingSearchFilter? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // NullableStringAdapter lets error be a JSON null, whereas title and the input key
                // use StringAdapter and expect a string.
                0 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> listingSearchFilterInputKey = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> listingSearchFilterUi = ListingSearchFilterUiAdapter.fromJson(reader, customScalarAdapters)
                // suggestedCriterion is wrapped in nullable(), so a JSON null is accepted and kept
                // as null.
                4 -> suggestedCriterion = SearchFilterInputAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers this object so ListingSearchFilterAdapter can rewind it. There is no
                // nullable() here, so a JSON null fails instead of reaching missingField.
                5 -> listingSearchFilter = ListingSearchFilterAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Kotlin evaluates these arguments in order, so missingField throws for the first absent
        // required field: a response lacking both title and listingSearchFilter reports title.
        return Item(
            error = error,
            title = title ?: missingField(reader, "title"),
            listingSearchFilterInputKey = listingSearchFilterInputKey ?: missingField(reader, "listingSearchFilterInputKey"),
            listingSearchFilterUi = listingSearchFilterUi ?: missingField(reader, "listingSearchFilterUi"),
            suggestedCriterion = suggestedCriterion,
            listingSearchFilter = listingSearchFilter ?: missingField(reader, "listingSearchFilter")
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Item
    ) {
        // All six keys are written in list order, with error and suggestedCriterion written as
        // null when they are unset.
        writer.name("error")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("listingSearchFilterInputKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.listingSearchFilterInputKey)
        writer.name("listingSearchFilterUi")
        ListingSearchFilterUiAdapter.writeValue(writer, customScalarAdapters, value.listingSearchFilterUi)
        writer.name("suggestedCriterion")
        SearchFilterInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.suggestedCriterion)
        writer.name("listingSearchFilter")
        // The same buffered true.obj() wrapper is used for writing as for reading.
        ListingSearchFilterAdapter.obj(true).toJson(writer, customScalarAdapters, value.listingSearchFilter)
    }
}
