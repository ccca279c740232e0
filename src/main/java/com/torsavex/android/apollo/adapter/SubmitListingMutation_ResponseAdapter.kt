/*
 * Reads and writes the SubmitListingMutation response, whose data holds one nullable String under
 * the key submitListing.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.SubmitListingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable


object SubmitListingMutation_ResponseAdapter {

  object Data : Adapter<SubmitListingMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitListingMutation.Data {
      var submitListing: String? = null
      while (true) {
        // The loop stops at the first selectName result other than 0; a missing key or a JSON null
        // both leave submitListing null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> submitListing = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitListingMutation.Data(
          submitListing = submitListing
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitListingMutation.Data) {
      writer.name("submitListing")
      // nullable() wraps the String adapter so that a null submitListing is written as JSON null
      // instead of being rejected.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.submitListing)
    }

    /**
     * Index 0 here matches the 0 branch in fromJson, so adding a field needs both a new name in
     * this list and a new branch there.
     */
    val RESPONSE_NAMES = listOf("submitListing")
  }
}
