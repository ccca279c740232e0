/*
 * Converts the save-listing fragment between JSON and SaveListingProperties. The top-level adapter
 * reads an optional analyticsContext object and a required isSaved flag. The nested
 * AnalyticsContext adapter reads __typename, then rewinds the buffered object so that a separate
 * analytics adapter can parse the same fields again. Writing mirrors this order and merges the
 * nested fragment's fields into the analyticsContext object.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SaveListingPropertiesImpl_ResponseAdapter {
  object SaveListingProperties: Adapter<com.torsavex.android.apollo.fragment.SaveListingProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SaveListingProperties {
      var analyticsContext: com.torsavex.android.apollo.fragment.SaveListingProperties.AnalyticsContext? = null
      var isSaved: Boolean? = null
      
      // Matched names map to branch numbers by their position in RESPONSE_NAMES; any other result
      // from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the rewind inside AnalyticsContext.fromJson works, and
          // nullable() turns a JSON null into null.
          0 -> analyticsContext = AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> isSaved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only isSaved is checked. A response lacking it fails in missingField, while a missing
      // analyticsContext simply stays null.
      return com.torsavex.android.apollo.fragment.SaveListingProperties(
        analyticsContext = analyticsContext,
        isSaved = isSaved ?: missingField(reader, "isSaved")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.SaveListingProperties) {
      writer.name("analyticsContext")
      AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
      writer.name("isSaved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSaved)
    }

    /**
     * The index order here must match the when branches in fromJson: 0 is analyticsContext and 1
     * is isSaved.
     */
    val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "isSaved")
  }

  object AnalyticsContext: Adapter<com.torsavex.android.apollo.fragment.SaveListingProperties.AnalyticsContext> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SaveListingProperties.AnalyticsContext {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so that the analytics adapter reads every
      // field, not only the ones left after __typename.
      reader.rewind()
      val analyticsContextProperties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.SaveListingProperties.AnalyticsContext(
        __typename = __typename ?: missingField(reader, "__typename"),
        analyticsContextProperties = analyticsContextProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.SaveListingProperties.AnalyticsContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes into the same object as __typename with no wrapping name, matching how fromJson
      // reads both from one object.
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
