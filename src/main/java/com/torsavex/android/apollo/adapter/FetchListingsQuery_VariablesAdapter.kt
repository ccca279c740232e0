/*
 * Writes the FetchListingsQuery variables as JSON and does not support reading, so fromJson always
 * throws. Optional variables are written only when they are Present, includeListingData is written
 * on every call, and detailedListingProperties can fall back to an explicit false when the adapter
 * context asks for default boolean values.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.FetchListingsQuery
import com.torsavex.android.apollo.type.adapter.CoordinatesInput_InputAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon")
object FetchListingsQuery_VariablesAdapter : Adapter<FetchListingsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchListingsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: FetchListingsQuery) {
    // If coordinates is Absent, its key is left out entirely, while Present(null) writes
    // "coordinates": null through the nullable wrapper.
    if(value.coordinates is Optional.Present) {
      writer.name("coordinates")
      CoordinatesInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.coordinates)
    }
    // includeListingData is not wrapped in Optional, so its key and value are always emitted.
    writer.name("includeListingData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeListingData)
    // When this variable is Absent and the context flag is off, neither branch runs and no key is
    // written.
    if(value.detailedListingProperties is Optional.Present) {
      writer.name("detailedListingProperties")
      BooleanAdapter.optional().toJson(writer, customScalarAdapters,
          value.detailedListingProperties)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      // Write the default value explicitly when the context asks for it
      writer.name("detailedListingProperties")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
