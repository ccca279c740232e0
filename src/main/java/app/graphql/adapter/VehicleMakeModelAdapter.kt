/*
 * Writes the make and model values of AdCategoryQuery as two string entries, "make" then "model",
 * into an object the caller has already opened.
 */
package app.graphql.adapter

import app.graphql.operations.AdCategoryQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object VehicleMakeModelAdapter {

    fun writeMakeModel(
        writer: JsonWriter,
        value: AdCategoryQuery,
        customScalarAdapters: CustomScalarAdapters,
        writeApolloOptionals: Boolean,
    ) {
        writer.name("make")
        // StringAdapter writes a non-null String, so make and model must both be set.
        StringAdapter.toJson(writer, customScalarAdapters, value.make)

        writer.name("model")
        StringAdapter.toJson(writer, customScalarAdapters, value.model)
    }
}
