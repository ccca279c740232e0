/*
 * Maps the FetchMakeOfferLeadFormQuery response between JSON and Kotlin objects. Data reads one
 * nullable fetchMakeOfferLeadForm object through a buffered adapter. FetchMakeOfferLeadForm takes
 * __typename from it, rewinds, and has the element-properties fragment adapter read the same
 * object from the start. On output, __typename and the fragment fields go into one JSON object.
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
import com.torsavex.android.apollo.FetchMakeOfferLeadFormQuery
import com.torsavex.android.apollo.fragment.ElementPropertiesImpl_ResponseAdapter

object FetchMakeOfferLeadFormQuery_ResponseAdapter {
  object Data: Adapter<FetchMakeOfferLeadFormQuery.Data> {
    val responseNames: List<String> = listOf("fetchMakeOfferLeadForm")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMakeOfferLeadFormQuery.Data {
      var _fetchMakeOfferLeadForm: FetchMakeOfferLeadFormQuery.FetchMakeOfferLeadForm? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          // Buffering with obj(true) matters here, because the rewind inside
          // FetchMakeOfferLeadForm.fromJson depends on it. A null or absent value gives
          // Data(fetchMakeOfferLeadForm = null).
          0 -> _fetchMakeOfferLeadForm = FetchMakeOfferLeadForm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchMakeOfferLeadFormQuery.Data(
        fetchMakeOfferLeadForm = _fetchMakeOfferLeadForm
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMakeOfferLeadFormQuery.Data) {
      writer.name("fetchMakeOfferLeadForm")
      FetchMakeOfferLeadForm.obj(true).nullable().toJson(writer, customScalarAdapters, value.fetchMakeOfferLeadForm)
    }
  }

  object FetchMakeOfferLeadForm: Adapter<FetchMakeOfferLeadFormQuery.FetchMakeOfferLeadForm> {
    val responseNames: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMakeOfferLeadFormQuery.FetchMakeOfferLeadForm {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _typename
      // The fragment adapter needs to see every key, including any skipped while searching for
      // __typename, so the reader returns to the object's first key first.
      reader.rewind()
      val elementProperties = ElementPropertiesImpl_ResponseAdapter.ElementProperties.fromJson(reader, customScalarAdapters)
      // __typename does not decide whether the fragment is read; the fragment is always read. A
      // missing __typename fails through missingField only after that read.
      return FetchMakeOfferLeadFormQuery.FetchMakeOfferLeadForm(
        __typename = __typename ?: missingField(reader, "__typename"),
        elementProperties = elementProperties
      )
    }

    /**
     * The caller opens the JSON object. This method writes __typename and then lets the fragment
     * adapter add its own keys beside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMakeOfferLeadFormQuery.FetchMakeOfferLeadForm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ElementPropertiesImpl_ResponseAdapter.ElementProperties.toJson(writer, customScalarAdapters, value.elementProperties)
    }
  }
}
