/*
 * Reads and writes the JSON response of SubmitStartSaleFormMutation. Data handles the top-level
 * submitStartSaleForm field and passes its buffered object to SubmitStartSaleForm. That adapter
 * first scans for __typename and tests it against each fragment's type condition. For each match,
 * it rewinds the buffered object and lets PromptAdapter or the UserVehicleUiElementProperties
 * adapter read it again. A fragment whose condition fails stays null, and toJson writes only the
 * non-null fragments after __typename.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.torsavex.android.apollo.SubmitStartSaleFormMutation
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.PromptAdapter
import com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties
import com.torsavex.android.apollo.fragment.UserVehicleUiElementPropertiesImpl_ResponseAdapter

object SubmitStartSaleFormMutation_ResponseAdapter {
  object Data : Adapter<com.torsavex.android.apollo.SubmitStartSaleFormMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitStartSaleFormMutation.Data {
      var submitStartSaleForm: SubmitStartSaleFormMutation.SubmitStartSaleForm? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so SubmitStartSaleForm can rewind it once for each
          // matching fragment. A JSON null here gives a null field.
          0 -> submitStartSaleForm = SubmitStartSaleForm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitStartSaleFormMutation.Data(
        submitStartSaleForm = submitStartSaleForm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitStartSaleFormMutation.Data,
    ) {
      writer.name("submitStartSaleForm")
      SubmitStartSaleForm.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitStartSaleForm)
    }

    val RESPONSE_NAMES: List<String> = listOf("submitStartSaleForm")
  }

  object SubmitStartSaleForm : Adapter<SubmitStartSaleFormMutation.SubmitStartSaleForm> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitStartSaleFormMutation.SubmitStartSaleForm {
      var __typename: String? = null
      var baseFullscreenPromptProperties: BaseFullscreenPromptProperties? = null
      var userVehicleUiElementProperties: UserVehicleUiElementProperties? = null
      // Only __typename is collected here. Every other key is left for the fragment adapters to
      // read after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename must be known before any fragment can be chosen. Its absence throws
      // IllegalStateException here, rather than going through missingField.
      check(__typename != null) { "__typename was not found" }
      // Each fragment is only read when the typename satisfies its type condition
      if (possibleTypes("BaseFullscreenPrompt").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each rewind restarts at the object's first key, because the typename scan or an earlier
        // fragment read has already moved the reader past it.
        reader.rewind()
        baseFullscreenPromptProperties = PromptAdapter.fromJson(reader, customScalarAdapters)
      }

      // The two conditions are tested independently. A typename listed for both types would fill
      // both fields, and one matching neither leaves both null.
      if (possibleTypes("UserVehicleElementProperties").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        userVehicleUiElementProperties = UserVehicleUiElementPropertiesImpl_ResponseAdapter.UserVehicleUiElementProperties.fromJson(reader, customScalarAdapters)
      }

      // __typename needs no fallback here, because the check above has already ruled out null.
      return SubmitStartSaleFormMutation.SubmitStartSaleForm(
        __typename = __typename,
        baseFullscreenPromptProperties = baseFullscreenPromptProperties,
        userVehicleUiElementProperties = userVehicleUiElementProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitStartSaleFormMutation.SubmitStartSaleForm,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments are skipped, so the written object holds only the fields of fragments that
      // matched when it was read.
      if (value.baseFullscreenPromptProperties != null) {
        PromptAdapter.toJson(writer, customScalarAdapters, value.baseFullscreenPromptProperties)
      }
      if (value.userVehicleUiElementProperties != null) {
        // The fragment's fields are added to the same object after __typename, with no nested key.
        UserVehicleUiElementPropertiesImpl_ResponseAdapter.UserVehicleUiElementProperties.toJson(writer, customScalarAdapters, value.userVehicleUiElementProperties)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
