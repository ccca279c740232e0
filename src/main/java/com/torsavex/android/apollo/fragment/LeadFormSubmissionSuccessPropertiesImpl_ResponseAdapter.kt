/*
 * Converts a lead-form success fragment between JSON and its Kotlin classes, in both directions.
 * The top-level adapter reads three keys and hands the two nested objects to the AnalyticsContext
 * and Data adapters, each wrapped with obj(true) so the nested object is buffered before it is
 * read. Each nested adapter reads __typename, rewinds the buffered object and passes it to another
 * fragment's adapter, so one JSON object fills both the typename and the embedded fragment. On
 * output those adapters write the typename and the fragment's fields into the same object, keeping
 * it flat.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LeadFormSubmissionSuccessPropertiesImpl_ResponseAdapter {

  object LeadFormSubmissionSuccessProperties : Adapter<com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties> {
    /**
     * The position of each key here is the index selectName returns and the when branches below
     * match on, so reordering the list without renumbering the branches would store values in the
     * wrong fields.
     */
    val RESPONSE_KEYS: List<String> = listOf("analyticsContext", "message", "data")

    /**
     * Keys may arrive in any order and each recognized one overwrites its local; the loop ends
     * once selectName returns an index with no branch, meaning no listed key remains. For
     * {"message":"ok","data":{...}} the loop takes branches 1 then 2 and analyticsContext stays
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties {
      var analyticsContext: com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties.AnalyticsContext? = null
      var message: String? = null
      var data: com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties.Data? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // nullable() turns a JSON null into Kotlin null, so a null or absent analyticsContext is
          // accepted, unlike message and data.
          0 -> analyticsContext = AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> data = Data.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing message or data makes missingField throw rather than build an object with absent
      // required fields.
      return com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties(
        analyticsContext = analyticsContext,
        message = message ?: missingField(reader, "message"),
        data = data ?: missingField(reader, "data")
      )
    }

    /**
     * Only names and values are written here; the enclosing braces are left to the caller, just as
     * obj() supplies them around the nested adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties) {
      writer.name("analyticsContext")
      AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("data")
      Data.obj(true).toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Reads the analyticsContext object twice, first for __typename and then, after rewinding, as
   * the AnalyticsContextProperties fragment; the rewind depends on the caller wrapping this
   * adapter in obj(true), which buffers the object.
   */
  object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties.AnalyticsContext> {
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties.AnalyticsContext {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The loop has already gone through every key of the object, so the reader must return to
      // its start before the fragment adapter can read its own fields.
      reader.rewind()
      val analyticsContextProperties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties.AnalyticsContext(
        __typename = __typename ?: missingField(reader, "__typename"),
        analyticsContextProperties = analyticsContextProperties
      )
    }

    /**
     * The fragment's fields go into the same object right after __typename, so the output is one
     * flat object, not a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties.AnalyticsContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)

    }
  }

  /**
   * Same two-pass read as AnalyticsContext with LeadFormSuccessDataProperties as the embedded
   * fragment, so a data object missing leadId, newlyIdentified or user fails in that adapter.
   */
  object Data : Adapter<com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties.Data> {
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties.Data {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      val leadFormSuccessDataProperties = LeadFormSuccessDataPropertiesImpl_ResponseAdapter.LeadFormSuccessDataProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties.Data(
        __typename = __typename ?: missingField(reader, "__typename"),
        leadFormSuccessDataProperties = leadFormSuccessDataProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.LeadFormSubmissionSuccessProperties.Data) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LeadFormSuccessDataPropertiesImpl_ResponseAdapter.LeadFormSuccessDataProperties.toJson(writer, customScalarAdapters, value.leadFormSuccessDataProperties)

    }
  }
}
