/*
 * Writes the searchId variable as a single non-null string field inside the object the caller has
 * already begun; it writes only and never reads.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.UnsaveSearchMutation

object UnsaveSearchMutation_VariablesAdapter : Adapter<UnsaveSearchMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsaveSearchMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsaveSearchMutation) {
    writer.name("searchId")
    // The "searchId" name must come first, because JsonWriter ties each name to the value written
    // right after it.
    StringAdapter.toJson(writer, customScalarAdapters, value.searchId)
  }
}
