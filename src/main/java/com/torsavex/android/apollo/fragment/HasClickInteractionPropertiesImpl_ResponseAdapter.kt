/*
 * Converts HasClickInteractionProperties to and from JSON. The outer adapter reads the
 * onClickInteractions array through the element adapter, wrapped in obj(true) and list(). The
 * element adapter reads __typename, rewinds to the start of the same object and passes it to the
 * InteractionProperties adapter, so both values come from one JSON object. toJson writes them back
 * into one object in that same order.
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

public object HasClickInteractionPropertiesImpl_ResponseAdapter {
  public object HasClickInteractionProperties :
      Adapter<com.torsavex.android.apollo.fragment.HasClickInteractionProperties> {
    /**
     * Index 0 here selects the onClickInteractions branch in fromJson, so this list and that when
     * must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("onClickInteractions")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.torsavex.android.apollo.fragment.HasClickInteractionProperties {
      var _onClickInteractions:
          List<com.torsavex.android.apollo.fragment.HasClickInteractionProperties.OnClickInteraction>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element object so the element adapter can rewind within it. An
          // array of two objects yields a list of two OnClickInteraction values, and an empty
          // array yields an empty list.
          0 -> _onClickInteractions = OnClickInteraction.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_onClickInteractions == null) {
        // missingField throws, so a response without the key fails here and the constructor below
        // always receives a non-null list.
        missingField(reader, "onClickInteractions")
      }

      return com.torsavex.android.apollo.fragment.HasClickInteractionProperties(
        onClickInteractions = _onClickInteractions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.HasClickInteractionProperties,
    ) {
      writer.name("onClickInteractions")
      OnClickInteraction.obj(
          true).list().toJson(writer, customScalarAdapters, value.onClickInteractions)
    }
  }

  public object OnClickInteraction :
      Adapter<com.torsavex.android.apollo.fragment.HasClickInteractionProperties.OnClickInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.torsavex.android.apollo.fragment.HasClickInteractionProperties.OnClickInteraction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-read the same object for the fragment's own fields
      reader.rewind()
      // The typename loop has already consumed fields of this object, so this call must come after
      // rewind to see the object from its start.
      val interactionProperties =
          InteractionPropertiesImpl_ResponseAdapter.InteractionProperties.fromJson(reader,
          customScalarAdapters)
      // This check runs only after the fragment is parsed, so a missing __typename is reported
      // after InteractionProperties has been read.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.torsavex.android.apollo.fragment.HasClickInteractionProperties.OnClickInteraction(
        __typename = __typename,
        interactionProperties = interactionProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.HasClickInteractionProperties.OnClickInteraction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object that already holds __typename, mirroring how
      // fromJson reads both from one object.
      InteractionPropertiesImpl_ResponseAdapter.InteractionProperties.toJson(writer,
          customScalarAdapters, value.interactionProperties)
    }
  }
}
