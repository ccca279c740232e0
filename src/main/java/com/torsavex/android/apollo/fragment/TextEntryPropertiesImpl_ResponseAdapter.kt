/*
 * Reads a text entry fragment in two passes over one JSON object: first __typename and textValue,
 * then, after rewinding, the shared entry fields through the entry common adapter. toJson writes
 * both parts into one object in the same order.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TextEntryPropertiesImpl_ResponseAdapter {

  object TextEntryProperties : Adapter<com.torsavex.android.apollo.fragment.TextEntryProperties> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "textValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TextEntryProperties {
      var __typename: String? = null
      var textValue: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // textValue is nullable, so a JSON null and an absent key both leave it null. Unlike
          // __typename, it gets no missingField check.
          1 -> textValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the entry common adapter would start after the fields already read
      // and would miss them.
      reader.rewind()
      val entryCommonProperties =
          EntryCommonPropertiesImpl_ResponseAdapter.EntryCommonProperties.fromJson(reader,
          customScalarAdapters)
      return com.torsavex.android.apollo.fragment.TextEntryProperties(
        __typename = __typename ?: missingField(reader, "__typename"),
        textValue = textValue,
        entryCommonProperties = entryCommonProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TextEntryProperties
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("textValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textValue)
      // No name is written before this call, so its fields sit beside __typename and textValue.
      EntryCommonPropertiesImpl_ResponseAdapter.EntryCommonProperties.toJson(writer,
          customScalarAdapters, value.entryCommonProperties)
    }
  }
}
