/*
 * Converts HasViewInteractionProperties to and from JSON in the same shape as the click variant.
 * The list adapter is built from the element adapter with obj(true) and list(). Each element is
 * read twice: first for __typename, then, after rewind, by the InteractionProperties adapter.
 * Writing puts __typename and the fragment's fields into one object.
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

public object HasViewInteractionPropertiesImpl_ResponseAdapter {
  public object HasViewInteractionProperties :
      Adapter<com.torsavex.android.apollo.fragment.HasViewInteractionProperties> {
    /**
     * The position of each name in this list is the number matched in the when of fromJson. Adding
     * a field means adding both a name and a branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("onViewInteractions")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.torsavex.android.apollo.fragment.HasViewInteractionProperties {
      var _onViewInteractions:
          List<com.torsavex.android.apollo.fragment.HasViewInteractionProperties.OnViewInteraction>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what lets the element adapter call rewind. The array
          // maps one to one onto the returned list, so three objects give three entries.
          0 -> _onViewInteractions = OnViewInteraction.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_onViewInteractions == null) {
        // Because missingField throws, execution continues past this only when the array was
        // present, which lets the non-null constructor parameter accept the value.
        missingField(reader, "onViewInteractions")
      }

      return com.torsavex.android.apollo.fragment.HasViewInteractionProperties(
        onViewInteractions = _onViewInteractions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.HasViewInteractionProperties,
    ) {
      writer.name("onViewInteractions")
      OnViewInteraction.obj(
          true).list().toJson(writer, customScalarAdapters, value.onViewInteractions)
    }
  }

  public object OnViewInteraction :
      Adapter<com.torsavex.android.apollo.fragment.HasViewInteractionProperties.OnViewInteraction> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.torsavex.android.apollo.fragment.HasViewInteractionProperties.OnViewInteraction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-read the same object for the fragment's own fields
      reader.rewind()
      // After rewind, the InteractionProperties adapter starts from the first field again,
      // including any it does not use.
      val interactionProperties =
          InteractionPropertiesImpl_ResponseAdapter.InteractionProperties.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        // A null __typename ends parsing with an exception, which guarantees the non-null String
        // passed to the constructor.
        missingField(reader, "__typename")
      }

      return com.torsavex.android.apollo.fragment.HasViewInteractionProperties.OnViewInteraction(
        __typename = __typename,
        interactionProperties = interactionProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.HasViewInteractionProperties.OnViewInteraction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This writes no separate object, so the fragment's fields sit beside __typename in the
      // element's JSON.
      InteractionPropertiesImpl_ResponseAdapter.InteractionProperties.toJson(writer,
          customScalarAdapters, value.interactionProperties)
    }
  }
}
