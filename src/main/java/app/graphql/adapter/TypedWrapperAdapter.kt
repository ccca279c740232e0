package app.graphql.adapter

import app.graphql.adapter2.SearchFilterAdapter
import app.graphql.operations.ListingSearchResultsQuery
import com.apollographql.apollo.api.json.JsonReader

object TypedWrapperAdapter : K1.a_2<ListingSearchResultsQuery.SelectedSearchFilter>
{
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: ListingSearchResultsQuery.SelectedSearchFilter)
    {
        writer.q0("__typename")
        K1.b_2.a.a(writer, customScalarAdapters, value.typename)
        // The selected filter's properties follow __typename directly in the same object, with no
        // key of their own.
        SearchFilterAdapter.writeValue(writer, customScalarAdapters, value.selectedSearchFilterProperties)
    }

    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): ListingSearchResultsQuery.SelectedSearchFilter
    {
        var typename: String? = null

        while (true)
        {
            // Only "__typename" is read in this loop, and the first other result ends it.
            when (reader.S0(RESPONSE_NAMES))
            {
                0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // This and the read below run before the typename check, so the properties are read even
        // when "__typename" is missing.
        reader.m()
        val selectedSearchFilterProperties = SearchFilterAdapter.read(reader, customScalarAdapters)

        if (typename == null)
        {
            K1.f_2.a(reader, "__typename")
        }

        return ListingSearchResultsQuery.SelectedSearchFilter(typename, selectedSearchFilterProperties)
    }
}
