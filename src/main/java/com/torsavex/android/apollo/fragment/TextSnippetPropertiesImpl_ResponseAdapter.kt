/*
 * Reads a text snippet fragment from JSON: four required strings in one pass, then, after
 * rewinding, the click interaction fragment over the same object. toJson writes the four strings
 * and then lets the click interaction adapter append its fields to that object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TextSnippetPropertiesImpl_ResponseAdapter {

  object TextSnippetProperties : Adapter<com.torsavex.android.apollo.fragment.TextSnippetProperties> {
    /**
     * A name's index in this list selects the when branch below; for example, a textStyle key
     * gives 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "text", "fontColor", "textStyle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TextSnippetProperties {
      var __typename: String? = null
      var text: String? = null
      var fontColor: String? = null
      var textStyle: String? = null
      // Keys may come in any order, and the first index outside 0 to 3 ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fontColor = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> textStyle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the click interaction adapter read this object from its start, so the
      // reader must be able to rewind.
      reader.rewind()
      val hasClickInteractionProperties =
          HasClickInteractionPropertiesImpl_ResponseAdapter.HasClickInteractionProperties.fromJson(reader,
          customScalarAdapters)
      // Each of the four strings is required. A missing one makes missingField throw, so no
      // snippet is built from partial text data.
      return com.torsavex.android.apollo.fragment.TextSnippetProperties(
        __typename = __typename ?: missingField(reader, "__typename"),
        text = text ?: missingField(reader, "text"),
        fontColor = fontColor ?: missingField(reader, "fontColor"),
        textStyle = textStyle ?: missingField(reader, "textStyle"),
        hasClickInteractionProperties = hasClickInteractionProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TextSnippetProperties
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("fontColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.fontColor)
      writer.name("textStyle")
      StringAdapter.toJson(writer, customScalarAdapters, value.textStyle)
      HasClickInteractionPropertiesImpl_ResponseAdapter.HasClickInteractionProperties.toJson(writer,
          customScalarAdapters, value.hasClickInteractionProperties)
    }
  }
}
