/*
 * Writes the variables of a FetchListingsQuery as name/value pairs into an object the caller has
 * already opened. Optional variables are written only when Present. withUndefinedAsNull decides
 * whether absent ones are still emitted with a fallback value.
 */
package app.graphql.adapter

import app.graphql.operations.FetchListingsQuery
import app.graphql.types.CoordinatesInputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present

object ListingQueryWriter {

    fun writeVariables(writer: JsonWriter, value: FetchListingsQuery, customScalarAdapters: CustomScalarAdapters, withUndefinedAsNull: Boolean) {
        // coordinates has no fallback branch, so when it is absent it is left out even if
        // withUndefinedAsNull is true.
        if (value.coordinates is Present) {
            writer.name("coordinates")
            CoordinatesInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coordinates)
        }
        writer.name("includeListingData")
        // includeListingData is a plain Boolean and is written on every call.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.includeListingData)
        if (value.detailedListingProperties is Present) {
            writer.name("detailedListingProperties")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.detailedListingProperties)
        } else if (withUndefinedAsNull) {
            // Unset variables are written with their default value
            writer.name("detailedListingProperties")
            // For example, if detailedListingProperties is absent and withUndefinedAsNull is true,
            // this writes "detailedListingProperties": false. If withUndefinedAsNull is false, the
            // key is skipped.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
        }
        if (value.offerExperimentVariant is Present) {
            writer.name("offerExperimentVariant")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.offerExperimentVariant)
        } else if (withUndefinedAsNull) {
            writer.name("offerExperimentVariant")
            // offerExperimentVariant falls back to JSON null rather than to a value.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
        }
    }
}
