package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2 as Adapter
import com.apollographql.apollo3.api.d_2 as Adapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.q0_2.c_2 as Present
import com.apollographql.apollo3.api.w_2 as CustomScalarAdapters
import com.torsavex.android.apollo.MatchUserVehicleByVinQuery
import z3.d_2 as JsonWriter

object MatchUserVehicleByVinQuery_VariablesAdapter : Adapter<MatchUserVehicleByVinQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchUserVehicleByVinQuery {
    // Variables are only ever written. Reading them back into a query always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: MatchUserVehicleByVinQuery) {
    // Only variables that are present get written
    if (value.vin is Present) {
      // Only the type test decides whether the key is written, so a Present holding null still
      // writes "vin". The cast below cannot fail after this test.
      writer.U0("vin")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.vin as Present<String?>)
    }
  }
}
