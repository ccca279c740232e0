/*
 * Writes the query's three optional string variables into a JSON object, adding a key only for
 * variables that are present.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.torsavex.android.apollo.FetchDealerDynamicPhoneNumberQuery

object FetchDealerDynamicPhoneNumberQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: FetchDealerDynamicPhoneNumberQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An Absent tripId adds no key at all, while Present(null) writes tripId as an explicit null.
    // The same rule applies to the two checks below.
    if (value.tripId is Optional.Present) {
      writer.name("tripId")
      // present() unwraps the Optional and hands the inner String? to NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tripId)
    }
    if (value.listingId is Optional.Present) {
      writer.name("listingId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.listingId)
    }
    if (value.dniCorrelationData is Optional.Present) {
      writer.name("dniCorrelationData")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dniCorrelationData)
    }
  }
}
