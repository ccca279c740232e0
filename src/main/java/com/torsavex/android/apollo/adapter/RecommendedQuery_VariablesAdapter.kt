/*
 * Writes the RecommendedQuery variables as JSON fields: tripId on every call, and the two optional
 * variables only under the conditions below; reading variables back is not supported.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.torsavex.android.apollo.RecommendedQuery
import com.torsavex.android.apollo.type.adapter.CoordinatesInput_InputAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object RecommendedQuery_VariablesAdapter : Adapter<RecommendedQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedQuery {
    // This adapter only writes, so any attempt to read throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedQuery) {
    writer.name("tripId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tripId)

    // Optional.Absent omits the coordinates key entirely, while Present(null) writes an explicit
    // null through nullable().
    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      CoordinatesInput_InputAdapter.obj().nullable().optional()
          .toJson(writer, customScalarAdapters, value.coordinates)
    }
    if (value.detailedListingProperties is Optional.Present) {
      writer.name("detailedListingProperties")
      BooleanAdapter.optional()
          .toJson(writer, customScalarAdapters, value.detailedListingProperties)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("detailedListingProperties")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
