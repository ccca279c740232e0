/*
 * Writes the listingId variable as one string field into the variables object the caller has
 * opened, e.g. "listingId":"l9"; parsing variables is refused.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.UnsaveListingMutation

object UnsaveListingMutation_VariablesAdapter : Adapter<UnsaveListingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsaveListingMutation {
    // fromJson throws IllegalStateException on every call, so this adapter cannot be used to read
    // a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsaveListingMutation) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
  }
}
