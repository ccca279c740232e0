/*
 * Handles ListingSearchResultsQuery.SelectedSearchFilter, which pairs a required __typename with
 * properties that SearchFilterAdapter reads from the very same JSON object. fromJson scans for
 * __typename, rewinds the reader, and lets SearchFilterAdapter read the object again from its
 * first key. toJson writes __typename and then lets SearchFilterAdapter append its own entries
 * beside it.
 */
package app.graphql.adapter

import app.graphql.adapter2.SearchFilterAdapter
import app.graphql.operations.ListingSearchResultsQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedWrapperAdapter : Adapter<ListingSearchResultsQuery.SelectedSearchFilter>
{
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.SelectedSearchFilter)
    {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SearchFilterAdapter.toJson(writer, customScalarAdapters, value.selectedSearchFilterProperties)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.SelectedSearchFilter
    {
        var typename: String? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without the rewind, the reader would already be past the keys scanned above, and
        // SearchFilterAdapter would start reading where the first loop stopped.
        reader.rewind()
        val selectedSearchFilterProperties = SearchFilterAdapter.fromJson(reader, customScalarAdapters)

        // This check runs after the properties are read, so a missing __typename is reported only
        // once SearchFilterAdapter has consumed the object.
        if (typename == null)
        {
            missingField(reader, "__typename")
        }

        return ListingSearchResultsQuery.SelectedSearchFilter(typename, selectedSearchFilterProperties)
    }
}
