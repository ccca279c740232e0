/*
 * Converts filter options between Apollo's streaming JSON and FilterOptionProperties. fromJson
 * collects the seven fields by name into nullable locals, in any order, then builds the object. It
 * throws through missingField if a required field never arrived. toJson writes all seven names in
 * one fixed order.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FilterOptionPropertiesImpl_ResponseAdapter {
  object FilterOptionProperties : Adapter<com.torsavex.android.apollo.fragment.FilterOptionProperties> {
    /**
     * The when below relies on these positions, from "default" at 0 to "value" at 6. Reordering
     * this list without changing the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("default", "enabled", "hexCode", "name",
        "selected", "summary", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.FilterOptionProperties {
      var isDefault: Boolean? = null
      var enabled: Boolean? = null
      var hexCode: String? = null
      var name: String? = null
      var selected: Boolean? = null
      var summary: String? = null
      var value: String? = null
      // The loop ends at the first index with no branch. A name that appears twice keeps its last
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hexCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are default, enabled, name, selected and value, while hexCode and
      // summary are passed through as null when absent. missingField gets the JSON key, so a
      // missing isDefault is reported as "default".
      return com.torsavex.android.apollo.fragment.FilterOptionProperties(
            isDefault = isDefault ?: missingField(reader, "default"),
            enabled = enabled ?: missingField(reader, "enabled"),
            hexCode = hexCode,
            name = name ?: missingField(reader, "name"),
            selected = selected ?: missingField(reader, "selected"),
            summary = summary,
            value = value ?: missingField(reader, "value"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.FilterOptionProperties,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES. A null hexCode or summary is still
      // written, as its name followed by a null value.
      writer.name("default")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("hexCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hexCode)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("selected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
