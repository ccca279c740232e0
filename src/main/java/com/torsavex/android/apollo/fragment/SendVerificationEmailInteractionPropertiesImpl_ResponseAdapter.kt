/*
 * Converts the send-verification-email interaction between JSON and its model, which holds a
 * single required interactionType string.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object SendVerificationEmailInteractionPropertiesImpl_ResponseAdapter {
  object SendVerificationEmailInteractionProperties: Adapter<com.torsavex.android.apollo.fragment.SendVerificationEmailInteractionProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SendVerificationEmailInteractionProperties {
      var interactionType: String? = null
      // Stops reading when selectName gives a result other than 0, the position of interactionType
      // in RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> interactionType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If interactionType was never read, missingField raises an error instead of building the
      // model.
      return com.torsavex.android.apollo.fragment.SendVerificationEmailInteractionProperties(
        interactionType = interactionType ?: missingField(reader, "interactionType")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.SendVerificationEmailInteractionProperties) {
      writer.name("interactionType")
      StringAdapter.toJson(writer, customScalarAdapters, value.interactionType)
    }

    val RESPONSE_NAMES: List<String> = listOf("interactionType")
  }
}
