/*
 * Parses and writes the text properties fragment: a required list of snippets, where each snippet
 * is read as its __typename followed by the text snippet fragment over the same JSON object.
 * Snippets are wrapped with obj(true) so each one is buffered and can be rewound. toJson mirrors
 * the read order and writes no object braces itself.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TextPropertiesImpl_ResponseAdapter {

  object TextProperties : Adapter<com.torsavex.android.apollo.fragment.TextProperties> {
    private val RESPONSE_NAMES: List<String> = listOf("textSnippets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TextProperties {
      var textSnippets: List<com.torsavex.android.apollo.fragment.TextProperties.TextSnippet>? = null
      // With a single name in the list, selectName returns 0 only for textSnippets, and any other
      // result ends the loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        textSnippets = TextSnippet.obj(true).list().fromJson(reader, customScalarAdapters)
      }
      // An empty array still yields an empty list. Only a missing key reaches missingField and
      // throws.
      return com.torsavex.android.apollo.fragment.TextProperties(
        textSnippets = textSnippets ?: missingField(reader, "textSnippets")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TextProperties
    ) {
      writer.name("textSnippets")
      TextSnippet.obj(true).list().toJson(writer, customScalarAdapters, value.textSnippets)
    }
  }

  object TextSnippet : Adapter<com.torsavex.android.apollo.fragment.TextProperties.TextSnippet> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TextProperties.TextSnippet {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Returns to the start of this snippet object so that TextSnippetProperties.fromJson sees
      // __typename and its other fields from the beginning.
      reader.rewind()
      val textSnippetProperties =
          TextSnippetPropertiesImpl_ResponseAdapter.TextSnippetProperties.fromJson(reader,
          customScalarAdapters)
      // __typename is required. If it never appeared, missingField throws even though the nested
      // fragment was already read.
      return com.torsavex.android.apollo.fragment.TextProperties.TextSnippet(
        __typename = __typename ?: missingField(reader, "__typename"),
        textSnippetProperties = textSnippetProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TextProperties.TextSnippet
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextSnippetPropertiesImpl_ResponseAdapter.TextSnippetProperties.toJson(writer,
          customScalarAdapters, value.textSnippetProperties)
    }
  }
}
