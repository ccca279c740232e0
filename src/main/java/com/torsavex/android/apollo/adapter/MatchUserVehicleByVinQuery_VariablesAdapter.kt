package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.MatchUserVehicleByVinQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object MatchUserVehicleByVinQuery_VariablesAdapter : Adapter<MatchUserVehicleByVinQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchUserVehicleByVinQuery {
    // Variables are only ever written. Reading them back into a query always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: MatchUserVehicleByVinQuery) {
    // Only variables that are present get written
    if (value.vin is Optional.Present) {
      // Only the type test decides whether the key is written, so a Optional.Present holding null still
      // writes "vin".
      writer.name("vin")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vin)
    }
  }
}
