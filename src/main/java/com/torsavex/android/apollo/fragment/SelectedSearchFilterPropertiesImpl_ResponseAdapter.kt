/*
 * Converts the SelectedSearchFilterProperties fragment between Apollo JSON streams and its data
 * class. fromJson walks the object's keys through RESPONSE_NAMES into local variables and builds
 * the result once the key loop ends. toJson writes all six keys in the same order. filter is the
 * only field that must be present.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object SelectedSearchFilterPropertiesImpl_ResponseAdapter {
  object SelectedSearchFilterProperties : Adapter<com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties {
      var enabled: Boolean? = null
      var filter: String? = null
      var radiusMiles: Int? = null
      var `value`: String? = null
      var values: List<String>? = null
      var zipCode: String? = null
      // Branch numbers follow RESPONSE_NAMES. For example, "radiusMiles" is index 2 and is read as
      // a nullable Int, while "values" is index 4. Any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> radiusMiles = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> `value` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads null or a JSON array of non-null strings.
          4 -> values = StringAdapter.list().nullable()
              .fromJson(reader, customScalarAdapters)
          5 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing filter key makes filter!! throw NullPointerException. Every other field may stay
      // null.
      return com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties(
        enabled = enabled,
        filter = filter!!,
        radiusMiles = radiusMiles,
        `value` = `value`,
        values = values,
        zipCode = zipCode
      )
    }

    /**
     * Writes fields only, because the caller opens and closes the JSON object. Null fields are
     * still written as JSON null, so all six keys appear in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties
    ) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("radiusMiles")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.radiusMiles)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`value`)
      writer.name("values")
      StringAdapter.list().nullable()
          .toJson(writer, customScalarAdapters, value.values)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }

    /**
     * Must stay in the order that the when branches in fromJson expect.
     */
    val RESPONSE_NAMES: List<String> = listOf("enabled", "filter", "radiusMiles", "value",
        "values", "zipCode")
  }
}
