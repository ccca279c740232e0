/*
 * Converts the submitLeadForm mutation response between JSON and SubmitLeadFormMutation objects.
 * Data reads the top-level field and passes its object to SubmitLeadForm. SubmitLeadForm first
 * reads only __typename, then rewinds and reads the same object again through the failure or
 * success fragment adapter, depending on which type list holds the typename. The buffered
 * obj(true) wrapper used by Data is what makes those rewinds possible. Writing works the other
 * way: __typename first, then the fields of each non-null fragment.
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
import com.torsavex.android.apollo.SubmitLeadFormMutation
import com.torsavex.android.apollo.fragment.LeadFormSubmissionFailureProperties
import com.torsavex.android.apollo.fragment.LeadFormSubmissionFailurePropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties
import com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessPropertiesImpl_ResponseAdapter

public object SubmitLeadFormMutation_ResponseAdapter {
  public object Data : Adapter<SubmitLeadFormMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("submitLeadForm")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLeadFormMutation.Data {
      var submitLeadForm: SubmitLeadFormMutation.SubmitLeadForm? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that SubmitLeadForm.fromJson can rewind it.
          // nullable() turns a JSON null submitLeadForm into a null field without calling the
          // fragment adapters.
          0 -> submitLeadForm = SubmitLeadForm.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitLeadFormMutation.Data(
        submitLeadForm = submitLeadForm
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitLeadFormMutation.Data) {
      writer.name("submitLeadForm")
      SubmitLeadForm.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.submitLeadForm)
    }
  }

  public object SubmitLeadForm : Adapter<SubmitLeadFormMutation.SubmitLeadForm> {
    /**
     * The first pass reads only __typename; the fragment fields are left to the fragment adapters,
     * which read them after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLeadFormMutation.SubmitLeadForm {
      var LeadFormSubmissionFailureProperties_: LeadFormSubmissionFailureProperties? = null
      var LeadFormSubmissionSuccessProperties_: LeadFormSubmissionSuccessProperties? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename ends parsing here, because neither fragment can be chosen without it.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // Each fragment matching the typename is read again from the start of the object
      if (possibleTypes("LeadFormSubmissionFailure").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already walked past the object's names. Without rewinding, the
        // fragment adapter would start from where that pass stopped.
        reader.rewind()
        LeadFormSubmissionFailureProperties_ =
            LeadFormSubmissionFailurePropertiesImpl_ResponseAdapter.LeadFormSubmissionFailureProperties.fromJson(reader,
            customScalarAdapters)
      }
      // The two type lists share no name. A typename of "LeadFormSubmissionSuccess" therefore
      // fills only the success properties and leaves the failure properties null, and an unlisted
      // typename leaves both null.
      if (possibleTypes("LeadFormSubmissionSuccess").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        LeadFormSubmissionSuccessProperties_ =
            LeadFormSubmissionSuccessPropertiesImpl_ResponseAdapter.LeadFormSubmissionSuccessProperties.fromJson(reader,
            customScalarAdapters)
      }
      return SubmitLeadFormMutation.SubmitLeadForm(
        __typename = __typename,
        leadFormSubmissionFailureProperties = LeadFormSubmissionFailureProperties_,
        leadFormSubmissionSuccessProperties = LeadFormSubmissionSuccessProperties_
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitLeadFormMutation.SubmitLeadForm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null fragment writes to the same writer right after __typename. Its fields
      // therefore land inside the object that the obj() wrapper opens around this call.
      if (value.leadFormSubmissionFailureProperties != null) {
        LeadFormSubmissionFailurePropertiesImpl_ResponseAdapter.LeadFormSubmissionFailureProperties.toJson(writer,
            customScalarAdapters, value.leadFormSubmissionFailureProperties)
      }
      if (value.leadFormSubmissionSuccessProperties != null) {
        LeadFormSubmissionSuccessPropertiesImpl_ResponseAdapter.LeadFormSubmissionSuccessProperties.toJson(writer,
            customScalarAdapters, value.leadFormSubmissionSuccessProperties)
      }
    }
  }
}
