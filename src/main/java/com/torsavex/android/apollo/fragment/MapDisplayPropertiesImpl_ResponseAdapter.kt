/*
 * Converts the MapDisplayProperties fragment between JSON and its Kotlin data classes. The outer
 * adapter reads "analyticsContext" and "info" and hands each to a nested adapter wrapped with
 * obj(true). Each nested adapter reads "__typename", rewinds to the start of that same object, and
 * passes it to another fragment's adapter, so one JSON object yields both the type name and that
 * fragment's fields. Writing mirrors this: the outer adapter names each field, and the nested
 * adapters write "__typename" followed by the inner fragment's fields.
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

object MapDisplayPropertiesImpl_ResponseAdapter {
  object MapDisplayProperties : Adapter<com.torsavex.android.apollo.fragment.MapDisplayProperties> {
    /**
     * selectName returns a position in this list, so when-branch 0 is "analyticsContext" and 1 is
     * "info"; the order here and the branches must match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "analyticsContext",
      "info"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.MapDisplayProperties {
      var analyticsContext: com.torsavex.android.apollo.fragment.MapDisplayProperties.AnalyticsContext? = null
      var info: com.torsavex.android.apollo.fragment.MapDisplayProperties.Info? = null
      // Keys may arrive in any order. The loop ends once selectName returns neither 0 nor 1, and
      // any key never seen stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null. obj(true) reads the value as a
          // buffered object so the nested adapter can rewind within it.
          0 -> analyticsContext = com.torsavex.android.apollo.fragment.MapDisplayPropertiesImpl_ResponseAdapter.AnalyticsContext
            .obj(true)
            .nullable()
            .fromJson(reader, customScalarAdapters)
          // info has no nullable() wrapper, so it must hold an object; if the key never appears,
          // the return below calls missingField.
          1 -> info = com.torsavex.android.apollo.fragment.MapDisplayPropertiesImpl_ResponseAdapter.Info
            .obj(true)
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.MapDisplayProperties(
        analyticsContext = analyticsContext,
        info = info ?: missingField(reader, "info")
      )
    }

    /**
     * Both keys are always written; a null analyticsContext is emitted as a JSON null by the
     * nullable wrapper rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.torsavex.android.apollo.fragment.MapDisplayProperties) {
      writer.name("analyticsContext")
      com.torsavex.android.apollo.fragment.MapDisplayPropertiesImpl_ResponseAdapter.AnalyticsContext
        .obj(true)
        .nullable()
        .toJson(writer, customScalarAdapters, value.analyticsContext)
      writer.name("info")
      com.torsavex.android.apollo.fragment.MapDisplayPropertiesImpl_ResponseAdapter.Info
        .obj(true)
        .toJson(writer, customScalarAdapters, value.info)
    }
  }

  object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.MapDisplayProperties.AnalyticsContext> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads in two passes. For {"__typename":"X", ...} the loop stores "X", then the rewind lets
     * AnalyticsContextProperties read the same object from its first field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.MapDisplayProperties.AnalyticsContext {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Must come after the rewind; otherwise it would start where the first pass stopped.
      val analyticsContextProperties =
          com.torsavex.android.apollo.fragment.AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.MapDisplayProperties.AnalyticsContext(
        __typename = __typename ?: missingField(reader, "__typename"),
        analyticsContextProperties = analyticsContextProperties
      )
    }

    /**
     * Opens no object itself. "__typename" and the inner fragment's fields go into the one object
     * opened by the caller's obj(true) wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.torsavex.android.apollo.fragment.MapDisplayProperties.AnalyticsContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.torsavex.android.apollo.fragment.AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }
  }

  object Info : Adapter<com.torsavex.android.apollo.fragment.MapDisplayProperties.Info> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same two-pass read as AnalyticsContext. A missing "__typename" reaches missingField only
     * after MapInfoProperties has already parsed the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.MapDisplayProperties.Info {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's own fields
      reader.rewind()
      val mapInfoProperties =
          com.torsavex.android.apollo.fragment.MapInfoPropertiesImpl_ResponseAdapter.MapInfoProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.MapDisplayProperties.Info(
        __typename = __typename ?: missingField(reader, "__typename"),
        mapInfoProperties = mapInfoProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.torsavex.android.apollo.fragment.MapDisplayProperties.Info) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.torsavex.android.apollo.fragment.MapInfoPropertiesImpl_ResponseAdapter.MapInfoProperties.toJson(writer, customScalarAdapters, value.mapInfoProperties)
    }
  }
}
