/*
 * Reads and writes the JSON form of the ActionElementProperties fragment. The outer adapter maps
 * each known field name to its slot and delegates the analyticsContext object and each
 * actionInputs element to the nested adapters below. Those nested adapters first pick out
 * __typename, then rewind the reader and pass the same object to the fragment adapter of
 * AnalyticsContextProperties or ActionInputProperties, which is why the outer adapter wraps them
 * with obj(true). Writing mirrors this: each nested adapter writes __typename and then lets the
 * fragment adapter add its fields into the same JSON object.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ActionElementPropertiesImpl_ResponseAdapter {


  object ActionElementProperties: Adapter<com.torsavex.android.apollo.fragment.ActionElementProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ActionElementProperties {
      // Every field starts as null so that fields can arrive in any order; required ones are
      // checked only after the loop ends.
      var actionInputs : List<com.torsavex.android.apollo.fragment.ActionElementProperties.ActionInput>? = null
      var actionLabel : String? = null
      var actionTarget : String? = null
      var analyticsContext : com.torsavex.android.apollo.fragment.ActionElementProperties.AnalyticsContext? = null
      var prefixIcon : String? = null
      var suffixIcon : String? = null
      var buttonAction : String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so ActionInput.fromJson can rewind and read it
          // twice; list() reads a JSON array, and nullable() lets the whole array be null.
          0 -> actionInputs = ActionInput.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> actionLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> actionTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> analyticsContext = AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> prefixIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> suffixIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> buttonAction = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // missingField throws, so a response without actionLabel or buttonAction fails here rather
      // than building an object with nulls; the other fields may stay null.
      return com.torsavex.android.apollo.fragment.ActionElementProperties(
        actionInputs = actionInputs,
        actionLabel = actionLabel ?: missingField(reader, "actionLabel"),
        actionTarget = actionTarget,
        analyticsContext = analyticsContext,
        prefixIcon = prefixIcon,
        suffixIcon = suffixIcon,
        buttonAction = buttonAction ?: missingField(reader, "buttonAction")
      )
    }

    /**
     * Every field is written, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ActionElementProperties) {
      writer.name("actionInputs")
      ActionInput.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.actionInputs)
      writer.name("actionLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.actionLabel)
      writer.name("actionTarget")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.actionTarget)
      writer.name("analyticsContext")
      AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
      writer.name("prefixIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.prefixIcon)
      writer.name("suffixIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffixIcon)
      writer.name("buttonAction")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonAction)
    }

    /**
     * Each name's index equals its when branch in fromJson; for example, "analyticsContext" is 3.
     * Adding a field means adding both an entry here and a branch there.
     */
    val RESPONSE_NAMES: List<String> = listOf("actionInputs", "actionLabel", "actionTarget", "analyticsContext", "prefixIcon", "suffixIcon", "buttonAction")
  }

  object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.ActionElementProperties.AnalyticsContext> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ActionElementProperties.AnalyticsContext {
      // Only __typename is picked out here; the loop ends on the first selectName result other
      // than 0.
      var __typename : String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // The fragment adapter reads the whole object from its start, so it sees the same fields
      // that the loop above passed over.
      val analyticsContextProperties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.ActionElementProperties.AnalyticsContext(
          __typename = __typename ?: missingField(reader, "__typename"),
          analyticsContextProperties = analyticsContextProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ActionElementProperties.AnalyticsContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields go into the same JSON object
      // as __typename rather than into a nested one.
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the same pattern as AnalyticsContext for each element of the actionInputs array:
   * __typename first, then a rewind and a second pass by the ActionInputProperties fragment
   * adapter.
   */
  object ActionInput : Adapter<com.torsavex.android.apollo.fragment.ActionElementProperties.ActionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ActionElementProperties.ActionInput {
      var __typename : String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      val actionInputProperties = ActionInputPropertiesImpl_ResponseAdapter.ActionInputProperties.fromJson(reader, customScalarAdapters)

      return com.torsavex.android.apollo.fragment.ActionElementProperties.ActionInput(
          __typename = __typename ?: missingField(reader, "__typename"),
          actionInputProperties = actionInputProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ActionElementProperties.ActionInput) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // This relies on the writer already being inside the object opened by obj(true) in
      // ActionElementProperties.toJson.
      ActionInputPropertiesImpl_ResponseAdapter.ActionInputProperties.toJson(writer, customScalarAdapters, value.actionInputProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
