/*
 * Maps a ListingSearchResultsQuery.SearchFilter to and from the two optional integers page and
 * pageSize. Both directions treat the pair as nullable. fromJson builds the result as soon as
 * selectName stops matching, so missing keys never cause an error.
 */
package app.graphql.adapter

import app.graphql.operations.ListingSearchResultsQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonWriter

object PageParamsAdapter : Adapter<ListingSearchResultsQuery.SearchFilter>
{
    /**
     * Case numbers in fromJson follow this order: "page" is 0 and "pageSize" is 1.
     */
    val RESPONSE_NAMES = listOf("page", "pageSize")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchResultsQuery.SearchFilter)
    {
        writer.name("page")
        // A null page or pageSize is written as an explicit JSON null instead of being left out.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
        writer.name("pageSize")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    }

    /**
     * There is no required-field check, so each key that does not appear stays null. For
     * {"page":2}, the result is SearchFilter(2, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchResultsQuery.SearchFilter
    {
        var page: Int? = null
        var pageSize: Int? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> return ListingSearchResultsQuery.SearchFilter(page, pageSize)
            }
        }
    }
}
