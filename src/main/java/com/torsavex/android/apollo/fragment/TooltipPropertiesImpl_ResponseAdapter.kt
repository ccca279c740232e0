/*
 * Converts the tooltip fragment between JSON and its data class. fromJson scans the object's keys
 * by their position in RESPONSE_NAMES and stops at the end of the object. toJson writes both keys
 * back in a fixed order. "title" may be absent or null, but "value" must be present.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TooltipPropertiesImpl_ResponseAdapter {
  object TooltipProperties : Adapter<com.torsavex.android.apollo.fragment.TooltipProperties> {
    /**
     * The order of this list matters: selectName returns 0 for "title" and 1 for "value", which
     * match the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "value")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.TooltipProperties {
      var title: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.TooltipProperties(
        title = title,
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.TooltipProperties,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
