/*
 * Writes the ListingSearchFilterViewQuery variables into an already open JSON object. The list of
 * selected filters is always written. resetFilters is written as given when present, or as a
 * default when absent.
 */
package app.graphql.adapter

import app.graphql.operations.ListingSearchFilterViewQuery
import app.graphql.types.ValueFilterInputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object SearchFiltersWriter {

    fun write(
        writer: JsonWriter,
        value: ListingSearchFilterViewQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("selectedSearchFilters")
        // Each filter goes through obj(), so every element is written as its own nested JSON
        // object inside the array.
        ValueFilterInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.selectedSearchFilters)

        if (value.resetFilters is Optional.Present) {
            writer.name("resetFilters")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.resetFilters)
        } else if (withDefaultValues) {
            writer.name("resetFilters")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
        }
    }
}
