/*
 * Reads and writes DisclaimerProperties. The outer adapter reads the required navigationLinks list
 * and text, and hands each list element to the NavigationLink adapter. That adapter reads
 * __typename, rewinds to the start of the same element and lets the NavigationLinkProperties
 * adapter read its own fields from it, so one JSON object yields both values. Writing follows the
 * same path in reverse, and the link's fields and the fragment's fields go into one object.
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

object DisclaimerPropertiesImpl_ResponseAdapter {
  object DisclaimerProperties : Adapter<com.torsavex.android.apollo.fragment.DisclaimerProperties> {
    @JvmField
    val RESPONSE_NAMES = listOf("navigationLinks", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DisclaimerProperties {
      var navigationLinks: List<com.torsavex.android.apollo.fragment.DisclaimerProperties.NavigationLink>? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads each element as a buffered object, which is what lets NavigationLink
          // rewind within it; list() applies that to every element of the JSON array.
          0 -> navigationLinks = NavigationLink.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: for input like {"text":"See terms"} without navigationLinks,
      // navigationLinks is still null here, so missingField is raised for that name.
      return com.torsavex.android.apollo.fragment.DisclaimerProperties(
          navigationLinks = navigationLinks ?: missingField(reader, "navigationLinks"),
          text = text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DisclaimerProperties,
    ) {
      writer.name("navigationLinks")
      NavigationLink.obj(true).list().toJson(writer, customScalarAdapters, value.navigationLinks)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Maps one element of navigationLinks to a NavigationLink, which holds the element's __typename
   * and the NavigationLinkProperties fragment parsed from that same element.
   */
  object NavigationLink : Adapter<com.torsavex.android.apollo.fragment.DisclaimerProperties.NavigationLink> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DisclaimerProperties.NavigationLink {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without rewinding, the fragment adapter would start where the __typename loop stopped and
      // would miss any fields that came before it in the element.
      reader.rewind()
      val navigationLinkProperties = NavigationLinkPropertiesImpl_ResponseAdapter.NavigationLinkProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DisclaimerProperties.NavigationLink(
          __typename = __typename ?: missingField(reader, "__typename"),
          navigationLinkProperties = navigationLinkProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DisclaimerProperties.NavigationLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename with no name of their own, so
      // they end up as sibling fields of the same object.
      NavigationLinkPropertiesImpl_ResponseAdapter.NavigationLinkProperties.toJson(writer, customScalarAdapters, value.navigationLinkProperties)
    }
  }
}
