/*
 * Writes the variables of a VehicleDetailsViewQuery as JSON fields, in the order listingId,
 * sourceData, userLocation.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.torsavex.android.apollo.VehicleDetailsViewQuery
import com.torsavex.android.apollo.type.adapter.LocationInput_InputAdapter
import com.torsavex.android.apollo.type.adapter.VdpSourceData_InputAdapter

object VehicleDetailsViewQuery_VariablesAdapter {
  fun toJson(
    writer: JsonWriter,
    value: VehicleDetailsViewQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    // Optional variables are only written when a value is present
    if (value.sourceData is Optional.Present) {
      writer.name("sourceData")
      // present() unwraps the Optional, and nullable() allows a present null, which is written as
      // JSON null rather than skipped.
      VdpSourceData_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.sourceData)
    }
    writer.name("userLocation")
    // userLocation has no Optional or nullable wrapper, so it is always written, and obj(false)
    // writes it without buffering.
    LocationInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.userLocation)
  }
}
