package app.graphql.adapter

import app.graphql.adapter2.SearchParamsAdapter
import app.graphql.operations.FetchSearchesQuery
import com.apollographql.apollo.api.json.JsonReader

object TypenameWrapperAdapter : K1.a_2<FetchSearchesQuery.SearchFilter>
{
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, value: FetchSearchesQuery.SearchFilter)
    {
        writer.q0("__typename")
        K1.b_2.a.a(writer, customScalarAdapters, value.typename)
        // The properties follow __typename directly, with no key of their own, so both are written
        // into the same object.
        SearchParamsAdapter.writeRecord(writer, customScalarAdapters, value.searchFilterProperties)
    }

    override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): FetchSearchesQuery.SearchFilter
    {
        var typename: String? = null

        while (true)
        {
            when (reader.S0(RESPONSE_NAMES))
            {
                // Only "__typename" is read in this loop, and the first other result ends it.
                0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // This and the read below always run before the typename check, so the properties are read
        // even when "__typename" is missing.
        reader.m()
        val searchFilterProperties = SearchParamsAdapter.read(reader, customScalarAdapters)

        if (typename == null)
        {
            K1.f_2.a(reader, "__typename")
        }

        return FetchSearchesQuery.SearchFilter(typename, searchFilterProperties)
    }
}
