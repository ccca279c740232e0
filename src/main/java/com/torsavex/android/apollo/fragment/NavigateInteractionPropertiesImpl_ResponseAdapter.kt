/*
 * Converts the NavigateInteractionProperties fragment, whose only field is a required destination
 * string, between JSON and its data class. Reading loops over the object's names and keeps only
 * destination, then rejects the object if it was never found. Writing emits that single field
 * under its JSON name.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

// @formatter:off
internal object NavigateInteractionPropertiesImpl_ResponseAdapter {

  object NavigateInteractionProperties : Adapter<com.torsavex.android.apollo.fragment.NavigateInteractionProperties> {
    val RESPONSE_NAMES = listOf<String>(
      "destination"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.NavigateInteractionProperties {
      var destination: String? = null
      while (true) {
        // Index 0 is the only accepted name, so every other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> destination = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, which lets destination reach the constructor as non-null.
      if (destination == null) missingField(reader, "destination")
      return com.torsavex.android.apollo.fragment.NavigateInteractionProperties(
        destination = destination
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.NavigateInteractionProperties) {
      writer.name("destination")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destination)
    }
  }
}
