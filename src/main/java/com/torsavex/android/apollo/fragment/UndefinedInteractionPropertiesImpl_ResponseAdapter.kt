/*
 * Reads and writes the undefined interaction fragment, which carries only its "__typename".
 * fromJson loops over the object's keys and keeps the one match in RESPONSE_NAMES, letting
 * selectName pass over the rest until the object ends. toJson writes the single key back.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UndefinedInteractionPropertiesImpl_ResponseAdapter {
  object UndefinedInteractionProperties : Adapter<com.torsavex.android.apollo.fragment.UndefinedInteractionProperties> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.UndefinedInteractionProperties {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "__typename" makes missingField throw, so no instance is built without a type
      // name.
      return com.torsavex.android.apollo.fragment.UndefinedInteractionProperties(
        `__typename` = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.UndefinedInteractionProperties,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
