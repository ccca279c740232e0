/*
 * Reads and writes the JSON response of ReportUserFormQuery. Data holds a nullable ReportUserForm,
 * whose content comes from the ElementProperties fragment. ReportUserForm reads __typename,
 * rewinds, and passes the same object to the fragment adapter. That rewind depends on the buffered
 * obj(true) wrapper used in Data. On output, __typename and the fragment's fields go into one JSON
 * object.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.ReportUserFormQuery
import com.torsavex.android.apollo.fragment.ElementPropertiesImpl_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ReportUserFormQuery_ResponseAdapter {

  public object Data : Adapter<ReportUserFormQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reportUserForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserFormQuery.Data {
      var reportUserForm: ReportUserFormQuery.ReportUserForm? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so ReportUserForm.fromJson can rewind; nullable() turns a
          // JSON null into a null field.
          0 -> reportUserForm = ReportUserForm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "reportUserForm" key also leaves the field null rather than failing.
      return ReportUserFormQuery.Data(
          reportUserForm = reportUserForm
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReportUserFormQuery.Data) {
      writer.name("reportUserForm")
      ReportUserForm.obj(true).nullable().toJson(writer, customScalarAdapters, value.reportUserForm)
    }
  }

  public object ReportUserForm : Adapter<ReportUserFormQuery.ReportUserForm> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserFormQuery.ReportUserForm {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment adapter reads the same object again
      reader.rewind()
      // After the rewind, the fragment adapter reads the whole object from its start, including
      // __typename.
      val elementProperties = ElementPropertiesImpl_ResponseAdapter.ElementProperties.fromJson(reader,
          customScalarAdapters)

      // __typename is required; if it is absent, missingField is called even though the fragment
      // parsed.
      return ReportUserFormQuery.ReportUserForm(
          __typename = __typename ?: missingField(reader, "__typename"),
          elementProperties = elementProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReportUserFormQuery.ReportUserForm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same object that already holds __typename.
      ElementPropertiesImpl_ResponseAdapter.ElementProperties.toJson(writer, customScalarAdapters, value.elementProperties)
    }
  }
}
