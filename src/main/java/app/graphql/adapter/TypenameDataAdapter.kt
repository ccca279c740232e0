/*
 * Reads and writes the searchFilter object of ListingSearchDeepLinkQuery as a __typename string
 * plus fragment fields parsed by SearchParamsAdapter. fromJson scans the object once for
 * __typename, rewinds the reader to the object's start and lets SearchParamsAdapter read it again,
 * so both passes see the same fields. writeValue puts __typename first and follows it with
 * SearchParamsAdapter's output in the same object.
 */
package app.graphql.adapter

import app.graphql.adapter2.SearchParamsAdapter
import app.graphql.operations.ListingSearchDeepLinkQuery.SearchFilter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

private val RESPONSE_FIELDS = listOf(
    "__typename"
)

internal object TypenameDataAdapter : Adapter<SearchFilter> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchFilter,
    ) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchFilter {
        // The loop below consumes the object to its end. The rewind that follows therefore needs a
        // buffered reader, such as one from true.obj().
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The rewind resets the reader to the start however far the first loop got, so
        // SearchParamsAdapter begins at the first field.
        val searchFilterProperties = SearchParamsAdapter.fromJson(reader, customScalarAdapters)
        // If __typename never appeared, missingField throws here, after the fragment fields have
        // already been parsed.
        return SearchFilter(
            __typename = typename ?: missingField(reader, "__typename"),
            searchFilterProperties = searchFilterProperties
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchFilter
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SearchParamsAdapter.toJson(writer, customScalarAdapters, value.searchFilterProperties)
    }
}
