/*
 * Writes the assignId variable of AssignTripIdMutation as one JSON string field into a variables
 * object the caller opens and closes; the reverse direction is refused.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.AssignTripIdMutation

object AssignTripIdMutation_VariablesAdapter : Adapter<AssignTripIdMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignTripIdMutation {
    // Any attempt to read these variables back from JSON throws, so this adapter only serializes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssignTripIdMutation) {
    writer.name("assignId")
    StringAdapter.toJson(writer, customScalarAdapters, value.assignId)
  }
}
