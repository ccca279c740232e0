/*
 * Converts InlineLinkProperties and its nested AnalyticsContext object between JSON and Kotlin
 * values, in both directions. InlineLinkProperties.fromJson matches each key by its index in
 * RESPONSE_NAMES and passes the analyticsContext key to the AnalyticsContext adapter, wrapped so
 * that object is buffered. It then checks the required fields. AnalyticsContext.fromJson reads its
 * own __typename, rewinds, and lets the AnalyticsContextProperties adapter read the same object
 * again. Each toJson writes field names and values without opening an object itself, so the caller
 * or the obj wrapper supplies the enclosing object.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object InlineLinkPropertiesImpl_ResponseAdapter {
  // AnalyticsContext

  object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.InlineLinkProperties.AnalyticsContext> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.InlineLinkProperties.AnalyticsContext {
      // Stays null until the __typename key is read, so an object without that key fails the check
      // below.
      var __typename: String? = null
      while (true) {
        // selectName gives the key's position in RESPONSE_NAMES, and any result other than 0 ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // This second read works only because the reader was rewound and because the parent's
      // obj(true) wrapper buffers the object, which makes rewinding possible.
      val analyticsContextProperties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
      // missingField does not return, so after this check __typename is known to be non-null for
      // the constructor call.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.torsavex.android.apollo.fragment.InlineLinkProperties.AnalyticsContext(
          __typename = __typename,
          analyticsContextProperties = analyticsContextProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.InlineLinkProperties.AnalyticsContext) {
      writer.name(RESPONSE_NAMES[0])
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here, so the fragment's fields go into the same object as
      // __typename, which the obj wrapper opens and closes.
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }

    /**
     * Position 0 must stay __typename, because fromJson's when branch relies on that index.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  // InlineLinkProperties

  object InlineLinkProperties : Adapter<com.torsavex.android.apollo.fragment.InlineLinkProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.InlineLinkProperties {
      // Each field starts null and stays null if its key is absent; only destinationUrl, length
      // and location are required by the checks below.
      var actionTarget: String? = null
      var analyticsContext: com.torsavex.android.apollo.fragment.InlineLinkProperties.AnalyticsContext? = null
      var destinationUrl: String? = null
      var length: Int? = null
      var location: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actionTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so AnalyticsContext.fromJson can rewind inside it,
          // and nullable() accepts a JSON null value there.
          1 -> analyticsContext = AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> destinationUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> length = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> location = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"destinationUrl":"a","length":4,"location":10} passes all three checks and
      // yields null actionTarget and analyticsContext; if "location" is dropped, the third check
      // raises the error.
      if (destinationUrl == null) {
        missingField(reader, "destinationUrl")
      }
      if (length == null) {
        missingField(reader, "length")
      }
      if (location == null) {
        missingField(reader, "location")
      }

      return com.torsavex.android.apollo.fragment.InlineLinkProperties(
          actionTarget = actionTarget,
          analyticsContext = analyticsContext,
          destinationUrl = destinationUrl,
          length = length,
          location = location
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.InlineLinkProperties) {
      // Nullable fields are still written, as null, so the output always carries all five keys.
      writer.name("actionTarget")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.actionTarget)
      writer.name("analyticsContext")
      AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
      writer.name("destinationUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.destinationUrl)
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)
      writer.name("location")
      IntAdapter.toJson(writer, customScalarAdapters, value.location)
    }

    /**
     * Positions 0 to 4 must line up with the when branches in fromJson.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "actionTarget",
      "analyticsContext",
      "destinationUrl",
      "length",
      "location"
    )
  }
}
