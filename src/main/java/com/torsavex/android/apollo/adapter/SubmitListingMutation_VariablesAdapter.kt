/*
 * Serializes the variables of SubmitListingMutation into JSON for sending, and never reads them
 * back, because fromJson always throws through error(). toJson writes at most two keys:
 * auxiliaryData only when it is Optional.Present, then userVehicleId in every case.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.SubmitListingMutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SubmitListingMutation_VariablesAdapter : Adapter<SubmitListingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitListingMutation = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitListingMutation) {
    // auxiliaryData is only written when a value was supplied
    if (value.auxiliaryData is Optional.Present) {
      writer.name("auxiliaryData")
      // present() unwraps the Optional, so a Present that holds null still writes an explicit JSON
      // null, while Absent leaves the key out entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.auxiliaryData)
    }

    writer.name("userVehicleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userVehicleId)
  }
}
