package app.graphql.adapter

import app.graphql.adapter2.SearchParamsAdapter
import app.graphql.operations.SelectedSearchFilterInputConversionQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

private val RESPONSE_FIELDS = listOf(
    "__typename"
)

/**
 * Reads __typename first, then rewinds and hands the same object to SearchParamsAdapter for the
 * fragment fields.
 */
internal object SearchFilterTypenameAdapter : Adapter<SelectedSearchFilterInputConversionQuery.SearchFilter> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelectedSearchFilterInputConversionQuery.SearchFilter,
    ) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SelectedSearchFilterInputConversionQuery.SearchFilter {
        // The object is read to its end before the rewind. Callers must supply a rewindable
        // reader, as SearchFilterAdapter2 does with true.obj().
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val searchFilterProperties = SearchParamsAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required. An object without it throws through missingField, even if the
        // fragment fields parsed.
        return SelectedSearchFilterInputConversionQuery.SearchFilter(
            typename = typename ?: missingField(reader, "__typename"),
            searchFilterProperties = searchFilterProperties
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelectedSearchFilterInputConversionQuery.SearchFilter
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Fragment fields are written straight into the current object after __typename, not
        // nested under a key.
        SearchParamsAdapter.writeRecord(writer, customScalarAdapters, value.searchFilterProperties)
    }
}
