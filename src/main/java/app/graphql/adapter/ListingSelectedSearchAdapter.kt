/*
 * Reads and writes the Data of SelectedSearchFilterInputConversionQuery, whose only field is the
 * optional listingSelectedSearch object. SearchFilterAdapter2 handles that object, wrapped in
 * obj().nullable(), and in turn passes its searchFilter to a buffered, rewinding adapter. This
 * adapter needs no buffering itself because it reads each field once.
 */
package app.graphql.adapter

import app.graphql.operations.SelectedSearchFilterInputConversionQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

private val RESPONSE_FIELDS = listOf(
    "listingSelectedSearch"
)

internal object ListingSelectedSearchAdapter : Adapter<SelectedSearchFilterInputConversionQuery.Data> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelectedSearchFilterInputConversionQuery.Data,
    ) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SelectedSearchFilterInputConversionQuery.Data {
        // Left null if the key never arrives; the returned Data carries that null rather than
        // failing, since nothing here calls missingField.
        var listingSelectedSearch: SelectedSearchFilterInputConversionQuery.ListingSelectedSearch? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> listingSelectedSearch = SearchFilterAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SelectedSearchFilterInputConversionQuery.Data(
            listingSelectedSearch = listingSelectedSearch
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelectedSearchFilterInputConversionQuery.Data
    ) {
        writer.name("listingSelectedSearch")
        SearchFilterAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.listingSelectedSearch)
    }
}
