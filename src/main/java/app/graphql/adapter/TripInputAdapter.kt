/*
 * Writes the variables of RecommendedQuery into the open JSON object. tripId is always written.
 * Each optional variable is written only when it is Optional.Present, and for two of them
 * withDefaultValues writes a default in its place.
 */
package app.graphql.adapter

import app.graphql.types.CoordinatesInputAdapter
import app.graphql.operations.RecommendedQuery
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

object TripInputAdapter {
  fun write(
    writer: JsonWriter,
    `value`: RecommendedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("tripId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tripId)
    // coordinates is written only when it is a Optional.Present. It has no default branch.
    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      // present() unwraps the Optional, and nullable() lets a Present(null) be written as JSON
      // null.
      CoordinatesInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.coordinates)
    }
    if (value.detailedListingProperties is Optional.Present) {
      writer.name("detailedListingProperties")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.detailedListingProperties)
    } else if (withDefaultValues) {
      // With the value Absent and withDefaultValues set, the default false is written, so the
      // output holds detailedListingProperties as false.
      writer.name("detailedListingProperties")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
    if (value.offerExperimentVariant is Optional.Present) {
      writer.name("offerExperimentVariant")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.offerExperimentVariant)
    } else if (withDefaultValues) {
      // Here the default is null, so an absent variant is sent as an explicit JSON null when
      // defaults are requested, and left out otherwise.
      writer.name("offerExperimentVariant")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }
}
