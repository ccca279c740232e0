/*
 * Writes the query's input list under the name "input", with each element written as an object by
 * ValueFilterInputAdapter.
 */
package app.graphql.adapter

import app.graphql.operations.SelectedSearchFilterInputConversionQuery
import app.graphql.types.ValueFilterInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

internal object SelectedSearchFilterInputConversionVariablesAdapter {

    fun writeInput(
        writer: JsonWriter,
        value: SelectedSearchFilterInputConversionQuery,
        customScalarAdapters: CustomScalarAdapters,
        writeApolloOptionals: Boolean,
    ) {
        writer.name("input")
        // The list has no nullable() wrapper, so value.input and each of its elements must be
        // non-null.
        ValueFilterInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
    }
}
