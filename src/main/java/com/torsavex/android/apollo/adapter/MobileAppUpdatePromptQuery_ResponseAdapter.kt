/*
 * Converts the JSON response of the app update prompt query into MobileAppUpdatePromptQuery models
 * and back. Data reads the root field through MobileAppUpdatePrompt, which reads three optional
 * scalars and two nested objects. AnalyticsContext and FullScreenPrompt each read __typename,
 * rewind the reader to the start of the same object, and read it again through a second adapter
 * that fills a property holder. That second pass depends on MobileAppUpdatePrompt wrapping them in
 * obj(true). On write, the nested adapters emit __typename and then let the second adapter add its
 * fields to the same object.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.MobileAppUpdatePromptQuery
import app.graphql.adapter2.AnalyticsContextProperties
import com.torsavex.android.apollo.fragment.AnalyticsContextPropertiesImpl_ResponseAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.PromptAdapter
import com.torsavex.android.apollo.type.AppUpdateType
import com.torsavex.android.apollo.type.adapter.AppUpdateType_ResponseAdapter

// Response adapters for MobileAppUpdatePromptQuery: nested Adapters for Data, MobileAppUpdatePrompt, AnalyticsContext and FullScreenPrompt; the inner fragments are read via AnalyticsContextProperties/BaseFullscreenPromptProperties after rewinding the reader.
public object MobileAppUpdatePromptQuery_ResponseAdapter {
  public object AnalyticsContext : Adapter<MobileAppUpdatePromptQuery.AnalyticsContext> {
    public val responseFieldNames: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MobileAppUpdatePromptQuery.AnalyticsContext {
      // The loop picks out only __typename; the remaining fields are read in the second pass after
      // rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseFieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of this object, so the second adapter sees every
      // field, __typename included. This relies on the buffered reader that obj(true) supplies in
      // MobileAppUpdatePrompt.
      reader.rewind()
      val analyticsContextProperties: AnalyticsContextProperties =
          AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader,
          customScalarAdapters)

      // The check runs after the second pass, so a missing __typename is reported only once that
      // pass has finished.
      if (__typename == null) missingField(reader, "__typename")

      return MobileAppUpdatePromptQuery.AnalyticsContext(
        __typename = __typename,
      analyticsContextProperties =  analyticsContextProperties ) 
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MobileAppUpdatePromptQuery.AnalyticsContext,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, because the second adapter writes its own fields into
      // the object that already holds __typename.
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer,
          customScalarAdapters, value.analyticsContextProperties)
    }
  }

  public object FullScreenPrompt : Adapter<MobileAppUpdatePromptQuery.FullScreenPrompt> {
    public val responseFieldNames: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MobileAppUpdatePromptQuery.FullScreenPrompt {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseFieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind-and-reread as in AnalyticsContext, but the second pass goes through
      // PromptAdapter into a BaseFullscreenPromptProperties.
      reader.rewind()
      val baseFullscreenPromptProperties: BaseFullscreenPromptProperties =
          PromptAdapter.fromJson(reader,
          customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")

      return MobileAppUpdatePromptQuery.FullScreenPrompt(
        __typename = __typename,
      baseFullscreenPromptProperties =  baseFullscreenPromptProperties ) 
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MobileAppUpdatePromptQuery.FullScreenPrompt,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // PromptAdapter appends its fields to this same object after __typename.
      PromptAdapter.toJson(writer,
          customScalarAdapters, value.baseFullscreenPromptProperties)
    }
  }

  public object MobileAppUpdatePrompt : Adapter<MobileAppUpdatePromptQuery.MobileAppUpdatePrompt> {
    public val responseFieldNames: List<String> = listOf(
      "isPromptDismissible",
          "promptCadenceInMinutes",
          "updateType",
          "analyticsContext",
          "fullScreenPrompt",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MobileAppUpdatePromptQuery.MobileAppUpdatePrompt {
      // None of these five fields is checked after the loop, so any field that is absent or JSON
      // null leaves its argument null in the model.
      var isPromptDismissible: Boolean? = null
      var promptCadenceInMinutes: Int? = null
      var updateType: AppUpdateType? = null
      var analyticsContext: MobileAppUpdatePromptQuery.AnalyticsContext? = null
      var fullScreenPrompt: MobileAppUpdatePromptQuery.FullScreenPrompt? = null
      while (true) {
        when (reader.selectName(responseFieldNames)) {
          // NullableBooleanAdapter and NullableIntAdapter map a JSON null to null instead of
          // failing.
          0 -> isPromptDismissible = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> promptCadenceInMinutes = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          // nullable() wraps the enum adapter so that a JSON null updateType gives null.
          2 -> updateType = AppUpdateType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the whole nested object before AnalyticsContext reads it, and the
          // rewind() call inside that adapter relies on this buffer. The plain obj() used in Data
          // has no such need.
          3 ->
              analyticsContext =
                  AnalyticsContext.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          4 ->
              fullScreenPrompt =
                  FullScreenPrompt.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return MobileAppUpdatePromptQuery.MobileAppUpdatePrompt(isPromptDismissible =
          isPromptDismissible, promptCadenceInMinutes = promptCadenceInMinutes, updateType =
          updateType, analyticsContext = analyticsContext, fullScreenPrompt = fullScreenPrompt)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MobileAppUpdatePromptQuery.MobileAppUpdatePrompt,
    ) {
      writer.name("isPromptDismissible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPromptDismissible)

      writer.name("promptCadenceInMinutes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.promptCadenceInMinutes)

      writer.name("updateType")
      AppUpdateType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.updateType)

      // Writes with the same obj(true).nullable() chain used for reading, so an absent object is
      // written as JSON null and a present one keeps the shape the read side expects.
      writer.name("analyticsContext")
      AnalyticsContext.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.analyticsContext)

      writer.name("fullScreenPrompt")
      FullScreenPrompt.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.fullScreenPrompt)
    }
  }

  public object Data : Adapter<MobileAppUpdatePromptQuery.Data> {
    public val responseFieldNames: List<String> = listOf(
      "mobileAppUpdatePrompt",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MobileAppUpdatePromptQuery.Data {
      // There is no missingField check here, so an absent or null mobileAppUpdatePrompt yields
      // Data with null.
      var mobileAppUpdatePrompt: MobileAppUpdatePromptQuery.MobileAppUpdatePrompt? = null
      while (true) {
        when (reader.selectName(responseFieldNames)) {
          0 ->
              mobileAppUpdatePrompt =
                  MobileAppUpdatePrompt.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return MobileAppUpdatePromptQuery.Data(mobileAppUpdatePrompt = mobileAppUpdatePrompt)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MobileAppUpdatePromptQuery.Data,
    ) {
      writer.name("mobileAppUpdatePrompt")
      MobileAppUpdatePrompt.obj().nullable().toJson(writer,
          customScalarAdapters, value.mobileAppUpdatePrompt)
    }
  }
}
