/*
 * Converts the JSON response of SubmitReportUserFormMutation into its Kotlin data classes and
 * back. Data reads the one top-level field, submitReportUserForm, and passes that object to
 * SubmitReportUserForm. SubmitReportUserForm reads __typename, then rewinds so the
 * ElementProperties fragment adapter can read fields from the same object. The obj(true) wrapper
 * used by Data buffers the nested object, which makes that rewind possible.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.SubmitReportUserFormMutation
import com.torsavex.android.apollo.fragment.ElementProperties
import com.torsavex.android.apollo.fragment.ElementPropertiesImpl_ResponseAdapter

object SubmitReportUserFormMutation_ResponseAdapter {
  object Data : Adapter<com.torsavex.android.apollo.SubmitReportUserFormMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitReportUserFormMutation.Data {
      var submitReportUserForm: SubmitReportUserFormMutation.SubmitReportUserForm? = null
      while (true) {
        // selectName returns 0 when the next key is submitReportUserForm, and any other result
        // ends the loop. If the key never appears, the field stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the rewind inside SubmitReportUserForm.fromJson
          // can re-read it. nullable() turns a JSON null into a Kotlin null instead of failing.
          0 -> submitReportUserForm = SubmitReportUserForm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitReportUserFormMutation.Data(
        submitReportUserForm = submitReportUserForm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitReportUserFormMutation.Data,
    ) {
      writer.name("submitReportUserForm")
      SubmitReportUserForm.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitReportUserForm)
    }

    val RESPONSE_NAMES: List<String> = listOf("submitReportUserForm")
  }

  object SubmitReportUserForm : Adapter<SubmitReportUserFormMutation.SubmitReportUserForm> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitReportUserFormMutation.SubmitReportUserForm {
      var __typename: String? = null
      var elementProperties: ElementProperties? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment's fields from the start of the same object
      reader.rewind()
      // The fragment adapter gets the whole object again, including __typename, and picks out its
      // own fields.
      elementProperties = ElementPropertiesImpl_ResponseAdapter.ElementProperties.fromJson(reader, customScalarAdapters)
      // A missing __typename throws through missingField. The fragment result has always been
      // assigned by this point.
      return SubmitReportUserFormMutation.SubmitReportUserForm(
        __typename = __typename ?: missingField(reader, "__typename"),
        elementProperties = elementProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitReportUserFormMutation.SubmitReportUserForm,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no key of
      // their own, which mirrors how fromJson reads them.
      ElementPropertiesImpl_ResponseAdapter.ElementProperties.toJson(writer, customScalarAdapters, value.elementProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
