/*
 * Turns the Data of ListingSearchFilterViewQuery into JSON and back, with one optional field,
 * listingSearchFilterView. The nested object goes through SearchResultsAdapter2 under
 * obj().nullable() in both directions, so a JSON null and an absent key both give a null view. No
 * field here is required, so fromJson never calls missingField.
 */
package app.graphql.adapter

import app.graphql.operations.ListingSearchFilterViewQuery.Data
import app.graphql.operations.ListingSearchFilterViewQuery.ListingSearchFilterView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

private val RESPONSE_FIELDS = listOf(
    "listingSearchFilterView"
)

internal object ListingSearchFilterViewAdapter : Adapter<Data> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var listingSearchFilterView: ListingSearchFilterView? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> listingSearchFilterView = SearchResultsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            listingSearchFilterView = listingSearchFilterView)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        // The name is written even when the view is null, so the output always carries the key,
        // with a null value in that case.
        writer.name("listingSearchFilterView")
        SearchResultsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.listingSearchFilterView)
    }
}
