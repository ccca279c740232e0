/*
 * Converts the actionElement part of a form response between JSON and the
 * FormActionElementProperties model. The top adapter passes the nested object to ActionElement.
 * ActionElement reads __typename first. Then, for each of DismissButton, SubmitButton and
 * NavigateButton whose type check passes, it rewinds the reader and parses the same object again
 * with that branch's adapter. Each branch adapter reads __typename, rewinds once more and hands
 * the whole object to the shared ActionElementProperties adapter. The rewinds rely on the object
 * being buffered, which is why obj(true) wraps ActionElement.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object FormActionElementPropertiesImpl_ResponseAdapter {
  object FormActionElementProperties : Adapter<com.torsavex.android.apollo.fragment.FormActionElementProperties> {
    /**
     * selectName returns the position of a matched name in this list, and the when below matches
     * on that index, so the order of entries must agree with the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "actionElement",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.FormActionElementProperties {
      var _actionElement: com.torsavex.android.apollo.fragment.FormActionElementProperties.ActionElement? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null model field, and obj(true) buffers the object so
          // that ActionElement and its branch adapters can rewind it. If the key never appears,
          // _actionElement stays null and no error is raised.
          0 -> _actionElement = ActionElement.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.FormActionElementProperties(
        actionElement = _actionElement
      )
    }

    /**
     * No beginObject or endObject is called here, so the enclosing object is opened and closed
     * outside this method and only the actionElement key is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.FormActionElementProperties) {
      writer.name("actionElement")
      ActionElement.obj(true).nullable().toJson(writer, customScalarAdapters, value.actionElement)
    }
  }

  /**
   * Builds the DismissButton branch: it keeps __typename and parses the rest of the same object
   * through the shared ActionElementProperties fragment adapter.
   */
  object OnDismissButton : Adapter<com.torsavex.android.apollo.fragment.FormActionElementProperties.OnDismissButton> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.FormActionElementProperties.OnDismissButton {
      var _typename: String? = null
      // Scans the object for __typename only. Any result other than index 0 ends the loop, and
      // _typename stays null if the key was not seen.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The scan above has consumed the object's fields, so the reader goes back to the object's
      // start before the fragment adapter reads it. Without this, that adapter would begin where
      // the scan stopped.
      reader.rewind()
      val actionElementProperties = ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.fromJson(reader, customScalarAdapters)
      // A missing __typename goes to missingField, which fails the parse instead of producing a
      // model with no type.
      return com.torsavex.android.apollo.fragment.FormActionElementProperties.OnDismissButton(
        __typename = _typename ?: missingField(reader, "__typename"),
        actionElementProperties = actionElementProperties
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same object. This
     * mirrors how fromJson reads one object into two parts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.FormActionElementProperties.OnDismissButton) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.toJson(writer, customScalarAdapters, value.actionElementProperties)
    }
  }

  /**
   * Uses the same read and write pattern as OnDismissButton, producing the SubmitButton branch
   * model.
   */
  object OnSubmitButton : Adapter<com.torsavex.android.apollo.fragment.FormActionElementProperties.OnSubmitButton> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.FormActionElementProperties.OnSubmitButton {
      var _typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      val actionElementProperties = ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.FormActionElementProperties.OnSubmitButton(
        __typename = _typename ?: missingField(reader, "__typename"),
        actionElementProperties = actionElementProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.FormActionElementProperties.OnSubmitButton) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.toJson(writer, customScalarAdapters, value.actionElementProperties)
    }
  }

  /**
   * Uses the same pattern again, producing the NavigateButton branch model.
   */
  object OnNavigateButton : Adapter<com.torsavex.android.apollo.fragment.FormActionElementProperties.OnNavigateButton> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.FormActionElementProperties.OnNavigateButton {
      var _typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      val actionElementProperties = ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.FormActionElementProperties.OnNavigateButton(
        __typename = _typename ?: missingField(reader, "__typename"),
        actionElementProperties = actionElementProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.FormActionElementProperties.OnNavigateButton) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties.toJson(writer, customScalarAdapters, value.actionElementProperties)
    }
  }

  /**
   * Parses the polymorphic actionElement object into a wrapper that holds its __typename plus one
   * nullable field per recognized button type.
   */
  object ActionElement : Adapter<com.torsavex.android.apollo.fragment.FormActionElementProperties.ActionElement> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.FormActionElementProperties.ActionElement {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the branch adapters, which use missingField, this adapter throws
      // IllegalStateException directly when __typename is absent, since no branch can be chosen
      // without it.
      val __typename = _typename ?: throw IllegalStateException("__typename was not found")

      // Re-read the object for each inline fragment whose type condition matches __typename
      var onDismissButton: com.torsavex.android.apollo.fragment.FormActionElementProperties.OnDismissButton? = null
      // evaluate receives the request's false variables and deferred fragment identifiers along
      // with __typename. For example, __typename "SubmitButton" fails this check and passes the
      // next one, so only onSubmitButton ends up non-null. A typename matching none of the three
      // leaves all of them null.
      if (possibleTypes("DismissButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch needs its own rewind because the previous parse left the reader at the end
        // of the object.
        reader.rewind()
        onDismissButton = OnDismissButton.fromJson(reader, customScalarAdapters)
      }

      var onSubmitButton: com.torsavex.android.apollo.fragment.FormActionElementProperties.OnSubmitButton? = null
      if (possibleTypes("SubmitButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSubmitButton = OnSubmitButton.fromJson(reader, customScalarAdapters)
      }

      var onNavigateButton: com.torsavex.android.apollo.fragment.FormActionElementProperties.OnNavigateButton? = null
      if (possibleTypes("NavigateButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNavigateButton = OnNavigateButton.fromJson(reader, customScalarAdapters)
      }

      // __typename is stored whether or not any branch matched.
      return com.torsavex.android.apollo.fragment.FormActionElementProperties.ActionElement(
        __typename = __typename,
        onDismissButton = onDismissButton,
        onSubmitButton = onSubmitButton,
        onNavigateButton = onNavigateButton
      )
    }

    /**
     * Writes __typename, then each non-null branch writes its own __typename and fragment fields
     * into the same object. A value with several branches set therefore emits all of them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.FormActionElementProperties.ActionElement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onDismissButton?.let { OnDismissButton.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = it) }
      value.onSubmitButton?.let { OnSubmitButton.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = it) }
      value.onNavigateButton?.let { OnNavigateButton.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = it) }
    }
  }
}
