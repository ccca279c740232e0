/*
 * Converts the NavigateButtonProperties fragment between JSON and its data class. Reading takes
 * two passes over one JSON object: the loop collects __typename and actionTarget, then the reader
 * is rewound so the ActionElementProperties adapter can read its own fields from the same object.
 * Writing mirrors this by emitting both named fields and then letting that adapter append its
 * fields into the same object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

// @formatter:off
internal object NavigateButtonPropertiesImpl_ResponseAdapter {

  object NavigateButtonProperties : Adapter<com.torsavex.android.apollo.fragment.NavigateButtonProperties> {
    /**
     * selectName returns an index into this list, so 0 means __typename and 1 means actionTarget;
     * reordering the list would swap what the when branches read.
     */
    val RESPONSE_NAMES = listOf<String>(
      "__typename",
      "actionTarget"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.NavigateButtonProperties {
      var __typename: String? = null
      var actionTarget: String? = null
      var actionElementProperties: ActionElementProperties? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> actionTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's own fields are read again from the start of the object
      reader.rewind()
      actionElementProperties = ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.fromJson(reader, customScalarAdapters)
      // missingField does not return, so __typename is non-null from here on, while actionTarget
      // may still be null.
      if (__typename == null) missingField(reader, "__typename")
      return com.torsavex.android.apollo.fragment.NavigateButtonProperties(
        __typename = __typename,
        actionTarget = actionTarget,
        actionElementProperties = actionElementProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.NavigateButtonProperties) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("actionTarget")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.actionTarget)
      // No name() call comes first because the fragment adapter writes its fields straight into
      // the current object, matching the rewind in fromJson.
      ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.toJson(writer, customScalarAdapters, value.actionElementProperties)
    }
  }
}
