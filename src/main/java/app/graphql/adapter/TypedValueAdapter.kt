/*
 * Reads and writes a ResetInput as __typename plus the fields SearchFilterAdapter handles in the
 * same JSON object. Reading scans for __typename, rewinds to the object start and hands the whole
 * object to SearchFilterAdapter, then requires the typename. Writing emits __typename followed by
 * the fragment fields.
 */
package app.graphql.adapter

import app.graphql.adapter2.SearchFilterAdapter
import app.graphql.operations.ListingSearchFilterViewQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedValueAdapter : Adapter<ListingSearchFilterViewQuery.ResetInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ListingSearchFilterViewQuery.ResetInput {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // back to the start of the object so the fragment fields can be read
        reader.rewind()
        // rewind() only works on a reader that can go back, and SearchResultsAdapter2 supplies one
        // by wrapping this adapter with obj(true).
        val selectedSearchFilterProperties = SearchFilterAdapter.fromJson(reader,
            customScalarAdapters)
        // This runs after SearchFilterAdapter.read, so missingField is called only once the fragment
        // fields have been read.
        if (typename == null) {
            // missingField throws, so no ResetInput is returned when __typename is absent.
            missingField(reader, "__typename")
        }
        return ListingSearchFilterViewQuery.ResetInput(
            typename,
            selectedSearchFilterProperties
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingSearchFilterViewQuery.ResetInput
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before SearchFilterAdapter, so its fields sit next to __typename in
        // one object.
        SearchFilterAdapter.toJson(writer, customScalarAdapters,
            value.selectedSearchFilterProperties)
    }

    val responseNames: List<String> = listOf(
        "__typename",
    )
}
