package app.graphql.adapter

import app.graphql.types.CoordinateInputAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ListingQueryWriter {

    /**
     * includeListingData is always written. The other variables are written only when Present,
     * except that withUndefinedAsNull fills in the two below.
     */
    fun writeVariables(writer: JsonWriter, value: FetchListingsQuery, customScalarAdapters: CustomScalarAdapters, withUndefinedAsNull: Boolean) {
        // An absent coordinates is left out even when withUndefinedAsNull is set.
        if (value.coordinates is Present) {
            writer.name("coordinates")
            present(nullable(obj(CoordinateInputAdapter))).toJson(writer, customScalarAdapters, value.coordinates)
        }
        writer.name("includeListingData")
        booleanAdapter.toJson(writer, customScalarAdapters, value.includeListingData)
        if (value.detailedListingProperties is Present) {
            writer.name("detailedListingProperties")
            present(booleanAdapter).toJson(writer, customScalarAdapters, value.detailedListingProperties)
        } else if (withUndefinedAsNull) {
            // Unset variables are written with their default value
            writer.name("detailedListingProperties")
            absentAdapter.toJson(writer, customScalarAdapters, false)
        }
        if (value.offerExperimentVariant is Present) {
            writer.name("offerExperimentVariant")
            present(nullableStringAdapter).toJson(writer, customScalarAdapters, value.offerExperimentVariant)
        } else if (withUndefinedAsNull) {
            writer.name("offerExperimentVariant")
            // An absent offerExperimentVariant becomes an explicit null.
            absentAdapter.toJson(writer, customScalarAdapters, null)
        }
    }
}
