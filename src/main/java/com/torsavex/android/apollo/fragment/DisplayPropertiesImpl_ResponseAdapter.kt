/*
 * Reads and writes DisplayProperties. The outer adapter collects the required links list and text
 * by name. It delegates each link element to the Link adapter, which reads __typename, rewinds and
 * then has the InlineLinkProperties adapter parse the same element. toJson writes links before
 * text, and each link's fragment fields sit beside its __typename in one object.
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

object DisplayPropertiesImpl_ResponseAdapter {
  object DisplayProperties : Adapter<com.torsavex.android.apollo.fragment.DisplayProperties> {
    @JvmField
    val RESPONSE_NAMES = listOf("links", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DisplayProperties {
      var links: List<com.torsavex.android.apollo.fragment.DisplayProperties.Link>? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The elements are read as buffered objects through obj(true), which is needed for the
          // rewind inside Link; an empty array gives an empty list, not a missing field.
          0 -> links = Link.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A field counts as missing only if its name never matched; for example, {"links":[]} with
      // no text raises missingField for "text".
      return com.torsavex.android.apollo.fragment.DisplayProperties(
          links = links ?: missingField(reader, "links"),
          text = text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DisplayProperties,
    ) {
      writer.name("links")
      Link.obj(true).list().toJson(writer, customScalarAdapters, value.links)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Link : Adapter<com.torsavex.android.apollo.fragment.DisplayProperties.Link> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DisplayProperties.Link {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets InlineLinkProperties see the whole element, including fields that came
      // before __typename.
      reader.rewind()
      val inlineLinkProperties = InlineLinkPropertiesImpl_ResponseAdapter.InlineLinkProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DisplayProperties.Link(
          __typename = __typename ?: missingField(reader, "__typename"),
          inlineLinkProperties = inlineLinkProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DisplayProperties.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its fields to the same object without a name of its own.
      InlineLinkPropertiesImpl_ResponseAdapter.InlineLinkProperties.toJson(writer, customScalarAdapters, value.inlineLinkProperties)
    }
  }
}
