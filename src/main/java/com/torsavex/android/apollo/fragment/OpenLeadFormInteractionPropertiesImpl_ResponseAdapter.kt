/*
 * Converts the OpenLeadFormInteractionProperties fragment between JSON and its model, reading
 * action and interactionType by name and writing them back in that same order. The adapter has no
 * nested fragments and never rewinds the reader, so it reads only the keys it selects.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object OpenLeadFormInteractionPropertiesImpl_ResponseAdapter {

  object OpenLeadFormInteractionProperties : Adapter<com.torsavex.android.apollo.fragment.OpenLeadFormInteractionProperties> {
    val RESPONSE_NAMES: List<String> = listOf("action", "interactionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.OpenLeadFormInteractionProperties {
      var action: String? = null
      var interactionType: String? = null
      while (true) {
        // Any selectName result other than 0 or 1 ends the loop, and any field already read is
        // kept.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> interactionType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: for JSON holding only action, interactionType is still null here
      // and missingField throws naming it.
      return com.torsavex.android.apollo.fragment.OpenLeadFormInteractionProperties(
          action = action ?: throw missingField(reader, "action"),
          interactionType = interactionType ?: throw missingField(reader, "interactionType")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.OpenLeadFormInteractionProperties) {
      writer.name("action")
      StringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("interactionType")
      StringAdapter.toJson(writer, customScalarAdapters, value.interactionType)
    }
  }
}
