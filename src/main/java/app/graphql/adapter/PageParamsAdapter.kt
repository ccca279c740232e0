package app.graphql.adapter

import app.graphql.operations.ListingSearchResultsQuery
import com.apollographql.apollo.api.json.JsonReader

object PageParamsAdapter : K1.a_2<ListingSearchResultsQuery.SearchFilter>
{
    /**
     * Case numbers in b follow this order: "page" is 0 and "pageSize" is 1.
     */
    val RESPONSE_NAMES = listOf("page", "pageSize")

    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: ListingSearchResultsQuery.SearchFilter)
    {
        writer.q0("page")
        K1.b_2.k.a(writer, customScalarAdapters, value.page)
        writer.q0("pageSize")
        K1.b_2.k.a(writer, customScalarAdapters, value.pageSize)
    }

    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): ListingSearchResultsQuery.SearchFilter
    {
        var page: Int? = null
        var pageSize: Int? = null

        while (true)
        {
            // Either value may stay null, so a response with only "page" gives SearchFilter(page,
            // null). A repeated key keeps its last value.
            when (reader.S0(RESPONSE_NAMES))
            {
                0 -> page = K1.b_2.k.b(reader, customScalarAdapters)
                1 -> pageSize = K1.b_2.k.b(reader, customScalarAdapters)
                else -> return ListingSearchResultsQuery.SearchFilter(page, pageSize)
            }
        }
    }
}
