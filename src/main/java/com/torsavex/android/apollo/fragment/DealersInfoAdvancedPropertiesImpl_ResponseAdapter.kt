/*
 * Converts DealersInfoAdvancedProperties and its gallery and tab entries to and from JSON for
 * Apollo. Each adapter matches its own listed keys, then rewinds the current object so a fragment
 * adapter (DealersInfoProperties, TruncatedGalleryProperties or TabLabelProperties) reads the same
 * object from its first key. Gallery and tab objects are wrapped by obj(true), which buffers them
 * so the rewind can happen. The outer adapter needs its caller to pass a reader that can rewind.
 * Writing emits each object's own fields followed by the fragment's fields in one flat object.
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

object DealersInfoAdvancedPropertiesImpl_ResponseAdapter {
  object DealersInfoAdvancedProperties : Adapter<com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties> {
    /**
     * Positions here match the when branches: 0 is __typename, 1 dealershipGallery, 2 tabs;
     * DealersInfoProperties keys are absent because that fragment reads them itself after the
     * rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename", "dealershipGallery", "tabs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties {
      var _typename: String? = null
      var _dealershipGallery: com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties.DealershipGallery? = null
      var _tabs: List<com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties.Tab>? = null
      // Stops on any selectName result outside 0 to 2; keys may arrive in any order, and a
      // repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered so the DealershipGallery adapter can rewind within the gallery object.
          1 -> _dealershipGallery = DealershipGallery.obj(
              true).fromJson(reader, customScalarAdapters)
          // Each tab object is buffered on its own; an empty array gives an empty list, which
          // passes the null check below.
          2 -> _tabs = Tab.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this object so the DealersInfoProperties adapter sees every key,
      // including those already consumed above; this works only if the reader passed in supports
      // rewind.
      reader.rewind()
      val dealersInfoProperties =
          DealersInfoPropertiesImpl_ResponseAdapter.DealersInfoProperties.fromJson(reader,
          customScalarAdapters)
      // Checks run only after the fragment is parsed, so an error inside DealersInfoProperties
      // surfaces before a missing key here; missingField does not return, so each local is
      // non-null after its check.
      val __typename = _typename
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      val __dealershipGallery = _dealershipGallery
      if (__dealershipGallery == null) {
        missingField(reader, "dealershipGallery")
      }
      val __tabs = _tabs
      if (__tabs == null) {
        missingField(reader, "tabs")
      }
      return com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties(
        __typename = __typename,
        dealershipGallery = __dealershipGallery,
        tabs = __tabs,
        dealersInfoProperties = dealersInfoProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties
    ) {
      // Writes names and values without opening an object; the enclosing braces come from the
      // caller.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("dealershipGallery")
      DealershipGallery.obj(true).toJson(writer, customScalarAdapters,
          value.dealershipGallery)
      writer.name("tabs")
      Tab.obj(
          true).list().toJson(writer, customScalarAdapters, value.tabs)
      // The fragment's fields follow tabs in the same object, giving the flat shape that fromJson
      // expects when it rewinds.
      DealersInfoPropertiesImpl_ResponseAdapter.DealersInfoProperties.toJson(writer,
          customScalarAdapters, value.dealersInfoProperties)
    }
  }

  object DealershipGallery : Adapter<com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties.DealershipGallery> {
    /**
     * Lists only __typename; the remaining gallery keys belong to TruncatedGalleryProperties and
     * are not matched by this loop.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties.DealershipGallery {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind works because obj(true) buffered this gallery object; the fragment adapter then
      // reads from its first key.
      reader.rewind()
      val truncatedGalleryProperties =
          TruncatedGalleryPropertiesImpl_ResponseAdapter.TruncatedGalleryProperties.fromJson(reader,
          customScalarAdapters)
      val __typename = _typename
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties.DealershipGallery(__typename
          = __typename, truncatedGalleryProperties = truncatedGalleryProperties)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties.DealershipGallery
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TruncatedGalleryPropertiesImpl_ResponseAdapter.TruncatedGalleryProperties.toJson(writer,
          customScalarAdapters, value.truncatedGalleryProperties)
    }
  }

  object Tab : Adapter<com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties.Tab> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties.Tab {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with the gallery, the buffered tab object is rewound so TabLabelProperties reads it
      // from the top, including __typename if it asks for it.
      reader.rewind()
      val tabLabelProperties =
          TabLabelPropertiesImpl_ResponseAdapter.TabLabelProperties.fromJson(reader,
          customScalarAdapters)
      val __typename = _typename
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties.Tab(__typename = __typename,
          tabLabelProperties = tabLabelProperties)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealersInfoAdvancedProperties.Tab
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Tab label fields are appended after __typename in the same object, not nested under a key.
      TabLabelPropertiesImpl_ResponseAdapter.TabLabelProperties.toJson(writer, customScalarAdapters,
          value.tabLabelProperties)
    }
  }
}
