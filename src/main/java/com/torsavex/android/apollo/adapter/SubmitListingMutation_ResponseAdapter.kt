package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2 as Adapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.SubmitListingMutation

import z3.d_2

object SubmitListingMutation_ResponseAdapter {

  object Data : b_2<SubmitListingMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SubmitListingMutation.Data {
      // Stays null when "submitListing" is missing from the response.
      var submitListing: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> submitListing = Adapters.b(Adapters.a).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitListingMutation.Data(
          submitListing = submitListing
      )
    }

    override fun toJson(writer: d_2, customScalarAdapters: w_2, value: SubmitListingMutation.Data) {
      // The key is written unconditionally, and the value passed after it may be null.
      writer.U0("submitListing")
      Adapters.b(Adapters.a).toJson(writer, customScalarAdapters, value.submitListing)
    }

    val RESPONSE_NAMES = listOf("submitListing")
  }
}
