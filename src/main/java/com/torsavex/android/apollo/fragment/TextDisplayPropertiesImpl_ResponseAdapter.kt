/*
 * Converts the text display fragment between JSON and its data class: navigationLinks, text and
 * textStyle at the top, and each link as a __typename plus a nested navigation link fragment.
 * Links are wrapped by obj(true) so each link object is buffered, which lets
 * NavigationLink.fromJson read __typename, rewind, and pass the same object to the fragment
 * adapter. toJson writes fields in a fixed order without opening or closing an object, so the
 * caller supplies the braces.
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

object TextDisplayPropertiesImpl_ResponseAdapter {

  object TextDisplayProperties : Adapter<com.torsavex.android.apollo.fragment.TextDisplayProperties> {
    /**
     * A name's position in this list is the index selectName returns, so it must match the when
     * branches below; for example, textStyle gives 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("navigationLinks", "text", "textStyle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TextDisplayProperties {
      var navigationLinks: List<com.torsavex.android.apollo.fragment.TextDisplayProperties.NavigationLink>? = null
      var text: String? = null
      var textStyle: String? = null
      // Fields may arrive in any order. The loop ends on the first index that no branch handles,
      // and a repeated field keeps its last value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> navigationLinks = NavigationLink.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> textStyle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so any one still null here makes missingField throw rather
      // than build a partial object.
      return com.torsavex.android.apollo.fragment.TextDisplayProperties(
        navigationLinks = navigationLinks ?: missingField(reader, "navigationLinks"),
        text = text ?: missingField(reader, "text"),
        textStyle = textStyle ?: missingField(reader, "textStyle")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TextDisplayProperties
    ) {
      writer.name("navigationLinks")
      NavigationLink.obj(true).list().toJson(writer, customScalarAdapters, value.navigationLinks)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("textStyle")
      StringAdapter.toJson(writer, customScalarAdapters, value.textStyle)
    }
  }

  object NavigationLink : Adapter<com.torsavex.android.apollo.fragment.TextDisplayProperties.NavigationLink> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.TextDisplayProperties.NavigationLink {
      var __typename: String? = null
      // Only index 0 exists, so this loop reads __typename and stops at any other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding to the start of this object lets the fragment adapter read the same fields
      // again, __typename included; this relies on the buffering from obj(true).
      reader.rewind()
      val navigationLinkProperties =
          NavigationLinkPropertiesImpl_ResponseAdapter.NavigationLinkProperties.fromJson(reader,
          customScalarAdapters)
      return com.torsavex.android.apollo.fragment.TextDisplayProperties.NavigationLink(
        __typename = __typename ?: missingField(reader, "__typename"),
        navigationLinkProperties = navigationLinkProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.TextDisplayProperties.NavigationLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no
      // name of their own.
      NavigationLinkPropertiesImpl_ResponseAdapter.NavigationLinkProperties.toJson(writer,
          customScalarAdapters, value.navigationLinkProperties)
    }
  }
}
