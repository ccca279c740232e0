/*
 * Converts an applied search filter between JSON and its model, with three required string fields.
 * The fields are read in any order by matching names, and written back in a fixed order.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object SelectedSearchAppliedFilterPropertiesImpl_ResponseAdapter {
  object SelectedSearchAppliedFilterProperties: Adapter<com.torsavex.android.apollo.fragment.SelectedSearchAppliedFilterProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SelectedSearchAppliedFilterProperties {
      var displayLabel: String? = null
      var name: String? = null
      var value: String? = null
      
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES, and any non-matching result ends the
        // loop. If a name repeats, the last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a JSON object missing any one of them fails in
      // missingField. For example, an object with displayLabel and name but no value fails on
      // "value".
      return com.torsavex.android.apollo.fragment.SelectedSearchAppliedFilterProperties(
        displayLabel = displayLabel ?: missingField(reader, "displayLabel"),
        name = name ?: missingField(reader, "name"),
        value = value ?: missingField(reader, "value")
      )
    }

    /**
     * Writes field names only, so the caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.SelectedSearchAppliedFilterProperties) {
      writer.name("displayLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayLabel)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("displayLabel", "name", "value")
  }
}
