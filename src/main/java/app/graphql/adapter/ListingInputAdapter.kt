/*
 * Writes the variables of a ListingDetailsQuery as name/value pairs into an object the caller has
 * already opened. listingId is always written, and coordinates only when it is set. The last two
 * optional variables fall back to fixed values when serializeNullAsOpt is true.
 */
package app.graphql.adapter

import app.graphql.operations.ListingDetailsQuery
import app.graphql.types.CoordinatesInputAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object ListingInputAdapter {
  fun write(
    writer: JsonWriter,
    value: ListingDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    serializeNullAsOpt: Boolean
  ) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    // An absent coordinates value is skipped whatever serializeNullAsOpt says, so no key appears
    // at all.
    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      CoordinatesInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.coordinates)
    }
    // Absent variables are written with their default values when requested
    if (value.detailedListingProperties is Optional.Present) {
      writer.name("detailedListingProperties")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.detailedListingProperties)
    } else if (serializeNullAsOpt) {
      writer.name("detailedListingProperties")
      // With serializeNullAsOpt true and neither variable set, the output gains
      // "detailedListingProperties": true and, below, "offerExperimentVariant": null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, true)
    }
    if (value.offerExperimentVariant is Optional.Present) {
      writer.name("offerExperimentVariant")
      // present() unwraps the Optional.Present, so only the inner string or null reaches the
      // writer.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.offerExperimentVariant)
    } else if (serializeNullAsOpt) {
      writer.name("offerExperimentVariant")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }
}
