/*
 * Converts ElementProperties and its nested objects between JSON and Kotlin objects through
 * Apollo's Adapter interface. Each fromJson walks the field names of the current object and keeps
 * the ones it lists, then builds the result; a required value that never appeared ends in
 * missingField. Entries and the analytics context are read through obj(true), which buffers each
 * object so the nested adapters can rewind() and read it again for every fragment that shares it.
 * For an Element this means reading __typename, then OnStack if it applies, then
 * ElementItemProperties, all from one JSON object. Each toJson writes names into an object its
 * caller has already opened.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantExplicitType")
object ElementPropertiesImpl_ResponseAdapter {
  object ElementProperties : Adapter<com.torsavex.android.apollo.fragment.ElementProperties> {
    /**
     * The position of a name in this list is its branch number in fromJson, so "title" is 2.
     * Reordering or inserting a name means renumbering the when branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("elements", "moduleName", "title",
        "analyticsContext")

    /**
     * Loops until selectName gives an index outside 0..3, which ends the fields. A name given
     * twice keeps its last value. elements and title are required, while moduleName and
     * analyticsContext stay null when they are absent or null.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ElementProperties {
      var elements: List<com.torsavex.android.apollo.fragment.ElementProperties.Element>? = null
      var moduleName: String? = null
      var title: String? = null
      var analyticsContext: com.torsavex.android.apollo.fragment.ElementProperties.AnalyticsContext? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list entry is a buffered object handed to the Element adapter below, which needs
          // that buffer to rewind.
          0 -> elements = Element.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> moduleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null before the AnalyticsContext adapter would run.
          3 -> analyticsContext = AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.ElementProperties(
        elements = elements ?: missingField(reader, "elements"),
        moduleName = moduleName,
        title = title ?: missingField(reader, "title"),
        analyticsContext = analyticsContext
      )
    }

    /**
     * Writes all four names every time, with null for an absent moduleName or analyticsContext, so
     * the output carries the same keys fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementProperties
    ) {
      writer.name("elements")
      Element.obj(true).list().toJson(writer, customScalarAdapters, value.elements)
      writer.name("moduleName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.moduleName)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.title)
      writer.name("analyticsContext")
      AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext)
    }
  }

  object Element : Adapter<com.torsavex.android.apollo.fragment.ElementProperties.Element> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass reads only __typename, which decides whether OnStack is read. The object is
     * then read again for ElementItemProperties. Both later passes rely on the buffering done by
     * obj(true).
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ElementProperties.Element {
      var __typename: String? = null
      var onStack: com.torsavex.android.apollo.fragment.ElementProperties.OnStack? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException here instead of going through
      // missingField.
      check(__typename != null) { "__typename was not found" }
      // True when __typename matches "Stack", evaluated against the false-variable and
      // deferred-fragment sets. For "Stack", onStack gets filled; any other typename leaves it
      // null.
      if (possibleTypes("Stack").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Fragments read the same object again from its start
        reader.rewind()
        onStack = OnStack.fromJson(reader, customScalarAdapters)
      }
      // Needed whether or not OnStack ran. Without it, ElementItemProperties would start after the
      // fields already consumed and miss them.
      reader.rewind()
      val elementItemProperties = ElementItemPropertiesImpl_ResponseAdapter.ElementItemProperties.fromJson(reader,
          customScalarAdapters)
      return com.torsavex.android.apollo.fragment.ElementProperties.Element(
        __typename = __typename,
        onStack = onStack,
        elementItemProperties = elementItemProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementProperties.Element
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // onStack is written only when present, so a non-Stack entry yields its typename plus the
      // ElementItemProperties fields.
      if (value.onStack != null) {
        OnStack.toJson(writer, customScalarAdapters, value.onStack)
      }
      ElementItemPropertiesImpl_ResponseAdapter.ElementItemProperties.toJson(writer,
          customScalarAdapters, value.elementItemProperties)
    }
  }

  object OnStack : Adapter<com.torsavex.android.apollo.fragment.ElementProperties.OnStack> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename from the rewound object, then rewinds again so Stack1 sees every field from
     * the start. The typename is required here, and missingField ends parsing when it is absent.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ElementProperties.OnStack {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val stack1 = Stack1Impl_ResponseAdapter.Stack1.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.ElementProperties.OnStack(
          __typename = __typename ?: missingField(reader, "__typename"),
          stack1 = stack1
      )}

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementProperties.OnStack
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      Stack1Impl_ResponseAdapter.Stack1.toJson(writer, customScalarAdapters, value.stack1)
    }
  }

  object AnalyticsContext : Adapter<com.torsavex.android.apollo.fragment.ElementProperties.AnalyticsContext> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass reading as OnStack, with AnalyticsContextProperties reading the object after
     * the rewind.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ElementProperties.AnalyticsContext {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val analyticsContextProperties = AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader,
          customScalarAdapters)
      return com.torsavex.android.apollo.fragment.ElementProperties.AnalyticsContext(
          __typename = __typename ?: missingField(reader, "__typename"),
          analyticsContextProperties = analyticsContextProperties
      )}

    /**
     * Writes the typename, then the AnalyticsContextProperties fields into the same JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ElementProperties.AnalyticsContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer,
          customScalarAdapters, value.analyticsContextProperties)
    }
  }
}
