/*
 * Reads and writes the JSON for the RatingActionProperties fragment. The outer adapter first reads
 * __typename. Then, for each of two type conditions, it rewinds the reader and hands the same JSON
 * object to a nested adapter, so only the branch whose type name matches __typename is filled. The
 * NavigateButton branch rewinds once more so that ActionElementProperties can parse that object
 * too. Writing mirrors this, adding entries to an object that the caller has already opened.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

internal object RatingActionPropertiesImpl_ResponseAdapter {
  internal object RatingActionProperties : Adapter<com.torsavex.android.apollo.fragment.RatingActionProperties> {
    /**
     * Only __typename is read at this level; the branch adapters read their own fields after a
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.RatingActionProperties {
      var __typename: String? = null

      // selectName yields 0 for __typename, and any other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Unlike the nested adapters, which use missingField, an absent __typename fails here with
      // the IllegalStateException thrown by check.
      check(__typename != null) {
        "__typename was not found"
      }

      var onNavigateButton: com.torsavex.android.apollo.fragment.RatingActionProperties.OnNavigateButton? = null
      // Example: __typename "NavigateButton" makes this test true and the next one false, so
      // onUnionBoxString stays null; any other typename leaves onNavigateButton null.
      if (possibleTypes("NavigateButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed fields of this object, so the reader is reset to the
        // object's start before the branch adapter reads it.
        reader.rewind()
        onNavigateButton = OnNavigateButton.fromJson(reader, customScalarAdapters)
      }

      var onUnionBoxString: com.torsavex.android.apollo.fragment.RatingActionProperties.OnUnionBoxString? = null
      // The two checks name different types, so at most one branch is filled for a given
      // __typename.
      if (possibleTypes("UnionBoxString").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null))
      {
        reader.rewind()
        onUnionBoxString = OnUnionBoxString.fromJson(reader, customScalarAdapters)
      }

      return com.torsavex.android.apollo.fragment.RatingActionProperties(
        __typename = __typename,
        onNavigateButton = onNavigateButton,
        onUnionBoxString = onUnionBoxString
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.RatingActionProperties,
    ) {
      // There is no beginObject here: these calls add entries to an object the caller has opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null branches are skipped, so an unmatched typename writes only __typename.
      if (value.onNavigateButton != null) {
        OnNavigateButton.toJson(writer, customScalarAdapters, value.onNavigateButton)
      }
      if (value.onUnionBoxString != null) {
        OnUnionBoxString.toJson(writer, customScalarAdapters, value.onUnionBoxString)
      }
    }
  }

  internal object OnNavigateButton : Adapter<com.torsavex.android.apollo.fragment.RatingActionProperties.OnNavigateButton> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.RatingActionProperties.OnNavigateButton {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding lets ActionElementProperties parse the same object from its first field,
      // including fields this loop passed over.
      reader.rewind()
      val actionElementProperties: ActionElementProperties =
          ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.fromJson(reader, customScalarAdapters)

      // If __typename never appeared, missingField raises an error naming the field instead of
      // yielding null.
      return com.torsavex.android.apollo.fragment.RatingActionProperties.OnNavigateButton(
        __typename = __typename ?: missingField(reader, "__typename"),
        actionElementProperties = actionElementProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.RatingActionProperties.OnNavigateButton,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object, after __typename.
      ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.toJson(writer, customScalarAdapters, value.actionElementProperties)
    }
  }

  internal object OnUnionBoxString : Adapter<com.torsavex.android.apollo.fragment.RatingActionProperties.OnUnionBoxString> {
    val RESPONSE_NAMES: List<String> = listOf(
      "string"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.RatingActionProperties.OnUnionBoxString {
      // This value is read from the object after the caller's rewind; if it is absent,
      // missingField raises an error.
      var string: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> string = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.torsavex.android.apollo.fragment.RatingActionProperties.OnUnionBoxString(
        string = string ?: missingField(reader, "string")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.RatingActionProperties.OnUnionBoxString,
    ) {
      writer.name("string")
      StringAdapter.toJson(writer, customScalarAdapters, value.string)
    }
  }
}
