/*
 * Converts the NavigationLinkProperties fragment between JSON and its Kotlin model. The top
 * adapter reads only __typename, then rewinds the reader and hands it to OnNavigateLink or
 * OnReportLink, chosen by whether the typename matches NavigateLink or ReportLink; those read the
 * five link fields from the same object. Each reads its optional analyticsContext through
 * AnalyticsContext or AnalyticsContext1 wrapped in obj(true).nullable(), which in turn rewind and
 * delegate to the shared AnalyticsContextProperties adapter. Writing follows the same nesting,
 * with each adapter emitting its fields into the JSON object its caller has already opened.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NavigationLinkPropertiesImpl_ResponseAdapter {

  object NavigationLinkProperties : Adapter<com.torsavex.android.apollo.fragment.NavigationLinkProperties> {
    /**
     * Only __typename is selected at this level; the link fields are left for the inline-fragment
     * adapters, which read the object again after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.NavigationLinkProperties {
      // Kept nullable so an absent __typename can be detected, and so each inline fragment stays
      // null unless its branch below runs.
      var _typename: String? = null
      var onNavigateLink: com.torsavex.android.apollo.fragment.NavigationLinkProperties.OnNavigateLink? = null
      var onReportLink: com.torsavex.android.apollo.fragment.NavigationLinkProperties.OnReportLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any result from selectName other than 0 ends the loop, so reading stops here without
          // consuming the remaining fields.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename must be known before a branch can be chosen, so its absence fails here with
      // IllegalStateException before any fragment is read, not through missingField as in the
      // other adapters.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // evaluate matches the typename against NavigateLink, also taking falseVariables and
      // deferredFragmentIdentifiers from customScalarAdapters; for a typename of ReportLink this
      // is false and onNavigateLink stays null.
      if (possibleTypes("NavigateLink").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Keep reader.rewind() directly before the nested fromJson. Every adapter here calls it before
        // handing the same reader to another adapter.
        reader.rewind()
        onNavigateLink = NavigationLinkPropertiesImpl_ResponseAdapter.OnNavigateLink.fromJson(reader, customScalarAdapters)
      }
      // Checked separately from the first branch; a typename matching neither, for example
      // OtherLink, leaves both inline fragments null and the result carries only the typename.
      if (possibleTypes("ReportLink").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onReportLink = NavigationLinkPropertiesImpl_ResponseAdapter.OnReportLink.fromJson(reader, customScalarAdapters)
      }
      return com.torsavex.android.apollo.fragment.NavigationLinkProperties(
          __typename = _typename,
          onNavigateLink = onNavigateLink,
          onReportLink = onReportLink
      )
    }

    /**
     * Writes __typename and then lets each non-null inline fragment add its fields to the same
     * object, so a model read with a non-matching typename writes back without that fragment's
     * fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.NavigationLinkProperties) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onNavigateLink != null) {
        NavigationLinkPropertiesImpl_ResponseAdapter.OnNavigateLink.toJson(writer, customScalarAdapters, value.onNavigateLink)
      }
      if (value.onReportLink != null) {
        NavigationLinkPropertiesImpl_ResponseAdapter.OnReportLink.toJson(writer, customScalarAdapters, value.onReportLink)
      }
    }
  }

  /**
   * Reads the NavigateLink branch from the object the top adapter rewound; linkAction, linkLength
   * and linkPosition are required, while analyticsContext and destination may be null or absent.
   */
  object OnNavigateLink : Adapter<com.torsavex.android.apollo.fragment.NavigationLinkProperties.OnNavigateLink> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "destination", "linkAction", "linkLength", "linkPosition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.NavigationLinkProperties.OnNavigateLink {
      var analyticsContext: com.torsavex.android.apollo.fragment.NavigationLinkProperties.AnalyticsContext? = null
      var destination: String? = null
      var linkAction: String? = null
      var linkLength: Int? = null
      var linkPosition: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same ....obj(true).nullable() wrapping is used in toJson, so reading and
          // writing go through one adapter shape.
          0 -> analyticsContext = NavigationLinkPropertiesImpl_ResponseAdapter.AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null for destination, while linkAction below goes
          // through StringAdapter and must be a non-null string.
          1 -> destination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> linkAction = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> linkLength = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> linkPosition = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field still null after the loop, whether its key was absent or the loop stopped
      // before it, makes missingField throw with that field's name.
      return com.torsavex.android.apollo.fragment.NavigationLinkProperties.OnNavigateLink(
          analyticsContext = analyticsContext,
          destination = destination,
          linkAction = linkAction ?: throw missingField(reader, "linkAction"),
          linkLength = linkLength ?: throw missingField(reader, "linkLength"),
          linkPosition = linkPosition ?: throw missingField(reader, "linkPosition")
      )
    }

    /**
     * All five names are written every time, in RESPONSE_NAMES order, with explicit nulls for an
     * absent analyticsContext or destination.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.NavigationLinkProperties.OnNavigateLink) {
      writer.name("analyticsContext")
      NavigationLinkPropertiesImpl_ResponseAdapter.AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
      writer.name("destination")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destination)
      writer.name("linkAction")
      StringAdapter.toJson(writer, customScalarAdapters, value.linkAction)
      writer.name("linkLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.linkLength)
      writer.name("linkPosition")
      IntAdapter.toJson(writer, customScalarAdapters, value.linkPosition)
    }
  }

  /**
   * Reached only through obj(true) at the call site, which buffers the nested object so the rewind
   * below can return to its start.
   */
  object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.NavigationLinkProperties.AnalyticsContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.NavigationLinkProperties.AnalyticsContext {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same ordering rule as above: reader.rewind() before the nested adapter reads from this reader.
      reader.rewind()
      // The shared adapter reads its own fields from this same object, and its whole result is
      // stored as analyticsContextProperties.
      val analyticsContextProperties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
      // __typename is required here, but its absence is reported only after the fragment adapter
      // has already read the object.
      return com.torsavex.android.apollo.fragment.NavigationLinkProperties.AnalyticsContext(
          __typename = __typename ?: throw missingField(reader, "__typename"),
          analyticsContextProperties = analyticsContextProperties
      )
    }

    /**
     * No beginObject here: the obj wrapper at the call site opens and closes the object, and the
     * fragment's fields are written flat beside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.NavigationLinkProperties.AnalyticsContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }
  }

  /**
   * Same reading and writing as OnNavigateLink, for the ReportLink branch, except that
   * analyticsContext is typed as AnalyticsContext1, so each branch builds its own model class.
   */
  object OnReportLink : Adapter<com.torsavex.android.apollo.fragment.NavigationLinkProperties.OnReportLink> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "destination", "linkAction", "linkLength", "linkPosition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.NavigationLinkProperties.OnReportLink {
      var analyticsContext: com.torsavex.android.apollo.fragment.NavigationLinkProperties.AnalyticsContext1? = null
      var destination: String? = null
      var linkAction: String? = null
      var linkLength: Int? = null
      var linkPosition: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null analyticsContext instead of handing it to
          // AnalyticsContext1, where reading __typename would fail.
          0 -> analyticsContext = NavigationLinkPropertiesImpl_ResponseAdapter.AnalyticsContext1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> destination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> linkAction = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> linkLength = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> linkPosition = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in OnNavigateLink, only linkAction, linkLength and linkPosition are enforced;
      // analyticsContext and destination pass through as null.
      return com.torsavex.android.apollo.fragment.NavigationLinkProperties.OnReportLink(
          analyticsContext = analyticsContext,
          destination = destination,
          linkAction = linkAction ?: throw missingField(reader, "linkAction"),
          linkLength = linkLength ?: throw missingField(reader, "linkLength"),
          linkPosition = linkPosition ?: throw missingField(reader, "linkPosition")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.NavigationLinkProperties.OnReportLink) {
      writer.name("analyticsContext")
      NavigationLinkPropertiesImpl_ResponseAdapter.AnalyticsContext1.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
      writer.name("destination")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destination)
      writer.name("linkAction")
      StringAdapter.toJson(writer, customScalarAdapters, value.linkAction)
      writer.name("linkLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.linkLength)
      writer.name("linkPosition")
      IntAdapter.toJson(writer, customScalarAdapters, value.linkPosition)
    }
  }

  /**
   * Reads and writes the same shape as AnalyticsContext and differs only in the model class it
   * builds for the ReportLink branch.
   */
  object AnalyticsContext1 : Adapter<com.torsavex.android.apollo.fragment.NavigationLinkProperties.AnalyticsContext1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.NavigationLinkProperties.AnalyticsContext1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val analyticsContextProperties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters)
      // A missing __typename throws missingField here, after the AnalyticsContextProperties
      // adapter has already consumed the object.
      return com.torsavex.android.apollo.fragment.NavigationLinkProperties.AnalyticsContext1(
          __typename = __typename ?: throw missingField(reader, "__typename"),
          analyticsContextProperties = analyticsContextProperties
      )
    }

    /**
     * Writing mirrors AnalyticsContext: __typename, then the fragment's fields in the same object
     * opened by the obj wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.NavigationLinkProperties.AnalyticsContext1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }
  }
}
