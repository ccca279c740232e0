/*
 * Writes the variables of a ListingDetailsQuery as JSON for the request; it serializes only, and
 * fromJson always throws. listingId is always written, and the two optional variables are written
 * only when set, except that a boolean default can be written for detailedListingProperties.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.torsavex.android.apollo.ListingDetailsQuery
import com.torsavex.android.apollo.type.adapter.CoordinatesInput_InputAdapter

object ListingDetailsQuery_VariablesAdapter : Adapter<ListingDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingDetailsQuery) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)

    val `$coordinates` = value.coordinates
    // Absent coordinates are left out of the JSON entirely; a Present holding null is written as
    // JSON null through nullable().
    if (`$coordinates` is Optional.Present) {
      writer.name("coordinates")
      CoordinatesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, `$coordinates`)
    }

    val `$detailedListingProperties` = value.detailedListingProperties
    if (`$detailedListingProperties` is Optional.Present) {
      writer.name("detailedListingProperties")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, `$detailedListingProperties`)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("detailedListingProperties")
      BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }
  }
}
