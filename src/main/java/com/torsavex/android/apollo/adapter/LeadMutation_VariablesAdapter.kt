/*
 * Writes the lead variable as a nested object, "lead":{...}, with LeadInput_InputAdapter filling
 * in its fields; the read direction throws.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.LeadMutation
import com.torsavex.android.apollo.type.adapter.LeadInput_InputAdapter

object LeadMutation_VariablesAdapter : Adapter<LeadMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeadMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeadMutation) {
    writer.name("lead")
    // obj() supplies the braces around what LeadInput_InputAdapter writes; without it the fields
    // would follow "lead" bare and the JSON would be invalid.
    LeadInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.lead)
  }
}
