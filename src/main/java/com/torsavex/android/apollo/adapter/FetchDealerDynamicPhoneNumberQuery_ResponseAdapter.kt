/*
 * Maps the FetchDealerDynamicPhoneNumberQuery response between JSON and its Kotlin classes. Data
 * reads one nullable object and hands it to FetchDealerDynamicPhoneNumber. That adapter reads four
 * optional fields, sending the nested objects to Error and AnalyticsContext and the type field to
 * the DniType adapter. AnalyticsContext reads __typename, rewinds, and lets the analytics-context
 * fragment adapter read the whole object again, so it needs a buffered reader. On output each key
 * is written in responseNames order, and AnalyticsContext adds its fragment fields to the same
 * object.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.FetchDealerDynamicPhoneNumberQuery
import com.torsavex.android.apollo.type.DniType
import com.torsavex.android.apollo.type.adapter.DniType_ResponseAdapter
import com.torsavex.android.apollo.fragment.AnalyticsContextPropertiesImpl_ResponseAdapter

object FetchDealerDynamicPhoneNumberQuery_ResponseAdapter {
  object Data: Adapter<FetchDealerDynamicPhoneNumberQuery.Data> {
    val responseNames: List<String> = listOf("fetchDealerDynamicPhoneNumber")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchDealerDynamicPhoneNumberQuery.Data {
      var _fetchDealerDynamicPhoneNumber: FetchDealerDynamicPhoneNumberQuery.FetchDealerDynamicPhoneNumber? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          // This object is read with plain obj() and is not buffered, because nothing rewinds at
          // this level. The nested analyticsContext sets up its own buffer.
          0 -> _fetchDealerDynamicPhoneNumber = FetchDealerDynamicPhoneNumber.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key is absent or null, the result is a Data whose fetchDealerDynamicPhoneNumber is
      // null.
      return FetchDealerDynamicPhoneNumberQuery.Data(
        fetchDealerDynamicPhoneNumber = _fetchDealerDynamicPhoneNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchDealerDynamicPhoneNumberQuery.Data) {
      writer.name("fetchDealerDynamicPhoneNumber")
      FetchDealerDynamicPhoneNumber.obj().nullable().toJson(writer, customScalarAdapters, value.fetchDealerDynamicPhoneNumber)
    }
  }

  object FetchDealerDynamicPhoneNumber: Adapter<FetchDealerDynamicPhoneNumberQuery.FetchDealerDynamicPhoneNumber> {
    /**
     * Indexes 0 to 3 here match the branches of the when in fromJson. Reordering one without the
     * other would store values in the wrong fields.
     */
    val responseNames: List<String> = listOf("analyticsContext", "error", "phoneNumber", "type")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchDealerDynamicPhoneNumberQuery.FetchDealerDynamicPhoneNumber {
      var _analyticsContext: FetchDealerDynamicPhoneNumberQuery.AnalyticsContext? = null
      var _error: FetchDealerDynamicPhoneNumberQuery.Error? = null
      var _phoneNumber: String? = null
      var _type: DniType? = null
      // Keys may arrive in any order. Each branch only records its value, and any key never seen
      // keeps its null default.
      while(true) {
        when(reader.selectName(responseNames)) {
          // Buffered with obj(true) because AnalyticsContext.fromJson rewinds its reader.
          0 -> _analyticsContext = AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _error = Error.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value goes through DniType_ResponseAdapter, and nullable() passes a JSON null
          // through as a null type.
          3 -> _type = DniType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchDealerDynamicPhoneNumberQuery.FetchDealerDynamicPhoneNumber(
        analyticsContext = _analyticsContext, 
        error = _error, 
        phoneNumber = _phoneNumber, 
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchDealerDynamicPhoneNumberQuery.FetchDealerDynamicPhoneNumber) {
      writer.name("analyticsContext")
      AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
      writer.name("error")
      Error.obj().nullable().toJson(writer, customScalarAdapters, value.error)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("type")
      DniType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Both fields are nullable, so an empty error object {} parses to Error(message = null, status =
   * null).
   */
  object Error: Adapter<FetchDealerDynamicPhoneNumberQuery.Error> {
    val responseNames: List<String> = listOf("message", "status")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchDealerDynamicPhoneNumberQuery.Error {
      var _message: String? = null
      var _status: Int? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // status is read as an optional Int, and a JSON null gives a null status.
          1 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchDealerDynamicPhoneNumberQuery.Error(
        message = _message, 
        status = _status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchDealerDynamicPhoneNumberQuery.Error) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object AnalyticsContext: Adapter<FetchDealerDynamicPhoneNumberQuery.AnalyticsContext> {
    val responseNames: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchDealerDynamicPhoneNumberQuery.AnalyticsContext {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _typename
      // The rewind happens even when __typename was not found, so the fragment adapter always
      // reads the object from its first key.
      reader.rewind()
      val analyticsContextProperties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
      // The missing-__typename check runs only after the fragment has been read. missingField then
      // fails, and no AnalyticsContext is built.
      return FetchDealerDynamicPhoneNumberQuery.AnalyticsContext(
        __typename = __typename ?: missingField(reader, "__typename"),
        analyticsContextProperties = analyticsContextProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchDealerDynamicPhoneNumberQuery.AnalyticsContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename inside the same JSON object rather than under a key
      // of their own.
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }
  }
}
