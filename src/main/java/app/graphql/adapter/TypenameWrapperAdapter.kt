/*
 * Reads FetchSearchesQuery.SearchFilter in two passes over one object. The first pass only picks
 * out __typename; then the reader is rewound and SearchParamsAdapter reads searchFilterProperties
 * from the same object. When writing, __typename goes first and SearchParamsAdapter.writeRecord
 * writes the rest, with no object opened here for either part.
 */
package app.graphql.adapter

import app.graphql.adapter2.SearchParamsAdapter
import app.graphql.operations.FetchSearchesQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWrapperAdapter : Adapter<FetchSearchesQuery.SearchFilter>
{
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSearchesQuery.SearchFilter)
    {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SearchParamsAdapter.writeRecord(writer, customScalarAdapters, value.searchFilterProperties)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSearchesQuery.SearchFilter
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

        // Going back to the start lets SearchParamsAdapter see the object from its first key,
        // rather than only what follows the point where the loop above stopped.
        reader.rewind()
        val searchFilterProperties = SearchParamsAdapter.fromJson(reader, customScalarAdapters)

        if (typename == null)
        {
            // This is checked only after searchFilterProperties has been read, so an absent
            // __typename still lets SearchParamsAdapter consume the object first.
            missingField(reader, "__typename")
        }

        return FetchSearchesQuery.SearchFilter(typename, searchFilterProperties)
    }
}
