/*
 * Converts the submitMakeOfferLeadForm mutation response between JSON and
 * SubmitMakeOfferLeadFormMutation objects. Data reads the top-level field through a buffered,
 * nullable wrapper and passes the nested object to SubmitMakeOfferLeadForm. That adapter reads
 * __typename, then rewinds and reads the object again through PromptAdapter or through the
 * ElementProperties fragment adapter, depending on which type list holds the typename. Writing
 * puts __typename first, then hands the writer to each non-null part.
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
import com.torsavex.android.apollo.SubmitMakeOfferLeadFormMutation
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.PromptAdapter
import com.torsavex.android.apollo.fragment.ElementProperties
import com.torsavex.android.apollo.fragment.ElementPropertiesImpl_ResponseAdapter

public object SubmitMakeOfferLeadFormMutation_ResponseAdapter {
  public object Data : Adapter<SubmitMakeOfferLeadFormMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("submitMakeOfferLeadForm")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitMakeOfferLeadFormMutation.Data {
      var submitMakeOfferLeadForm: SubmitMakeOfferLeadFormMutation.SubmitMakeOfferLeadForm? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) lets SubmitMakeOfferLeadForm rewind the object later. A JSON
          // null here gives a null submitMakeOfferLeadForm.
          0 -> submitMakeOfferLeadForm = SubmitMakeOfferLeadForm.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitMakeOfferLeadFormMutation.Data(
        submitMakeOfferLeadForm = submitMakeOfferLeadForm
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitMakeOfferLeadFormMutation.Data) {
      writer.name("submitMakeOfferLeadForm")
      SubmitMakeOfferLeadForm.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.submitMakeOfferLeadForm)
    }
  }

  public object SubmitMakeOfferLeadForm :
      Adapter<SubmitMakeOfferLeadFormMutation.SubmitMakeOfferLeadForm> {
    /**
     * This is the only key read in the first pass; any selectName result other than 0 ends that
     * pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitMakeOfferLeadFormMutation.SubmitMakeOfferLeadForm {
      var BaseFullscreenPromptProperties_: BaseFullscreenPromptProperties? = null
      var ElementProperties_: ElementProperties? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Parsing fails here when __typename never appeared, because the fragment checks below
      // depend on it.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // Each fragment matching the typename is read again from the start of the object
      if (possibleTypes("BaseFullscreenPrompt").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each matching read starts again from the beginning of the object. The first pass, or an
        // earlier fragment read, has already moved the reader past the fields.
        reader.rewind()
        BaseFullscreenPromptProperties_ =
            PromptAdapter.fromJson(reader,
            customScalarAdapters)
      }
      // Four type names lead to ElementProperties and one leads to BaseFullscreenPrompt, with no
      // name in both lists. So __typename "OemLinkModule" fills elementProperties and leaves
      // baseFullscreenPromptProperties null, while an unlisted typename leaves both null.
      if (possibleTypes("ElementProperties", "LeadForm", "OemLinkModule", "UserVehicleElementProperties").evaluate(
          customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ElementProperties_ =
            ElementPropertiesImpl_ResponseAdapter.ElementProperties.fromJson(reader, customScalarAdapters)
      }
      return SubmitMakeOfferLeadFormMutation.SubmitMakeOfferLeadForm(
        __typename = __typename,
        baseFullscreenPromptProperties = BaseFullscreenPromptProperties_,
        elementProperties = ElementProperties_
      )
    }

    /**
     * Mirrors fromJson: __typename is written first, then each non-null part is written with the
     * same writer, in the order fromJson reads them.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitMakeOfferLeadFormMutation.SubmitMakeOfferLeadForm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.baseFullscreenPromptProperties != null) {
        PromptAdapter.toJson(writer,
            customScalarAdapters, value.baseFullscreenPromptProperties)
      }
      if (value.elementProperties != null) {
        ElementPropertiesImpl_ResponseAdapter.ElementProperties.toJson(writer, customScalarAdapters,
            value.elementProperties)
      }
    }
  }
}
