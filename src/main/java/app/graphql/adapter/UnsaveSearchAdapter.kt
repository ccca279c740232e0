/*
 * Converts the Data of UnsaveSearchMutation, a single nullable Boolean named unsaveSearch, to and
 * from JSON for Apollo.
 */
package app.graphql.adapter

import app.graphql.operations.UnsaveSearchMutation.Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object UnsaveSearchAdapter : Adapter<Data> {
    private val FIELD_NAMES: List<String> = listOf("unsaveSearch")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var unsaveSearch: Boolean? = null

        loop@  while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> unsaveSearch = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response without unsaveSearch and one with it set to null both give Data(unsaveSearch
        // = null), so the two cannot be told apart here.
        return Data(
            unsaveSearch = unsaveSearch
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Data,
    ) {
        // Always writes the name, even when the value is null.
        writer.name("unsaveSearch")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unsaveSearch)
    }
}
