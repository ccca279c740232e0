/*
 * Converts the submitMakeOfferMessageForm mutation response between JSON and
 * SubmitMakeOfferMessageFormMutation objects. Data reads the single top-level field through a
 * buffered, nullable wrapper and passes its object to SubmitMakeOfferMessageForm. That adapter
 * reads only __typename first. For each of three fragments whose type list contains that typename,
 * it rewinds and reads the object again through that fragment's adapter; any part that does not
 * match stays null. Writing puts __typename first, then each non-null part in the same order.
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
import com.torsavex.android.apollo.SubmitMakeOfferMessageFormMutation
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.PromptAdapter
import com.torsavex.android.apollo.fragment.SubmitMakeOfferMessageFormSuccessProperties
import com.torsavex.android.apollo.fragment.SubmitMakeOfferMessageFormSuccessPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.UserVehicleUiElementProperties
import com.torsavex.android.apollo.fragment.UserVehicleUiElementPropertiesImpl_ResponseAdapter

public object SubmitMakeOfferMessageFormMutation_ResponseAdapter {
  public object Data : Adapter<SubmitMakeOfferMessageFormMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("submitMakeOfferMessageForm")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitMakeOfferMessageFormMutation.Data {
      var submitMakeOfferMessageForm: SubmitMakeOfferMessageFormMutation.SubmitMakeOfferMessageForm? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps the nested object buffered so the rewinds in
          // SubmitMakeOfferMessageForm.fromJson can replay it. nullable() turns a JSON null into a
          // null field without calling that adapter.
          0 -> submitMakeOfferMessageForm =
              SubmitMakeOfferMessageForm.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SubmitMakeOfferMessageFormMutation.Data(
        submitMakeOfferMessageForm = submitMakeOfferMessageForm
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitMakeOfferMessageFormMutation.Data) {
      writer.name("submitMakeOfferMessageForm")
      // The key is written even for a null value, which nullable() writes as JSON null.
      SubmitMakeOfferMessageForm.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.submitMakeOfferMessageForm)
    }
  }

  public object SubmitMakeOfferMessageForm :
      Adapter<SubmitMakeOfferMessageFormMutation.SubmitMakeOfferMessageForm> {
    /**
     * The first pass picks out only __typename, and its loop stops at the first selectName result
     * other than 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitMakeOfferMessageFormMutation.SubmitMakeOfferMessageForm {
      var BaseFullscreenPromptProperties_: BaseFullscreenPromptProperties? = null
      var SubmitMakeOfferMessageFormSuccessProperties_: SubmitMakeOfferMessageFormSuccessProperties? = null
      var UserVehicleUiElementProperties_: UserVehicleUiElementProperties? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so parsing ends with IllegalStateException
      // rather than returning an object with every part null.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // Each fragment matching the typename is read again from the start of the object
      if (possibleTypes("BaseFullscreenPrompt").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() goes back to the start of the buffered object. The first pass has already moved
        // past its names, so a fragment read without rewinding would begin where that pass
        // stopped.
        reader.rewind()
        BaseFullscreenPromptProperties_ =
            PromptAdapter.fromJson(reader,
            customScalarAdapters)
      }
      // Each check is a separate if rather than an else branch, so every matching fragment is
      // read. The three lists here each hold one different name; for example,
      // "SubmitMakeOfferMessageFormSuccess" fills only
      // submitMakeOfferMessageFormSuccessProperties.
      if (possibleTypes("SubmitMakeOfferMessageFormSuccess").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        SubmitMakeOfferMessageFormSuccessProperties_ =
            SubmitMakeOfferMessageFormSuccessPropertiesImpl_ResponseAdapter.SubmitMakeOfferMessageFormSuccessProperties.fromJson(reader,
            customScalarAdapters)
      }
      // The typename checked here is UserVehicleElementProperties, while the value stored is
      // UserVehicleUiElementProperties.
      if (possibleTypes("UserVehicleElementProperties").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        UserVehicleUiElementProperties_ =
            UserVehicleUiElementPropertiesImpl_ResponseAdapter.UserVehicleUiElementProperties.fromJson(reader,
            customScalarAdapters)
      }
      return SubmitMakeOfferMessageFormMutation.SubmitMakeOfferMessageForm(
        __typename = __typename,
        baseFullscreenPromptProperties = BaseFullscreenPromptProperties_,
        submitMakeOfferMessageFormSuccessProperties = SubmitMakeOfferMessageFormSuccessProperties_,
        userVehicleUiElementProperties = UserVehicleUiElementProperties_
      )
    }

    /**
     * Writes __typename first, then each non-null part into the object that the obj() wrapper
     * opened, in the order fromJson reads them. A part that fromJson left null writes nothing.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitMakeOfferMessageFormMutation.SubmitMakeOfferMessageForm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.baseFullscreenPromptProperties != null) {
        PromptAdapter.toJson(writer,
            customScalarAdapters, value.baseFullscreenPromptProperties)
      }
      if (value.submitMakeOfferMessageFormSuccessProperties != null) {
        SubmitMakeOfferMessageFormSuccessPropertiesImpl_ResponseAdapter.SubmitMakeOfferMessageFormSuccessProperties.toJson(writer,
            customScalarAdapters, value.submitMakeOfferMessageFormSuccessProperties)
      }
      if (value.userVehicleUiElementProperties != null) {
        UserVehicleUiElementPropertiesImpl_ResponseAdapter.UserVehicleUiElementProperties.toJson(writer,
            customScalarAdapters, value.userVehicleUiElementProperties)
      }
    }
  }
}
