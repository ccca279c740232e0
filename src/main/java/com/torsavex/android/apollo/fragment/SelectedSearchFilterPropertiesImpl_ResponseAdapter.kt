package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import z3.d_2

object SelectedSearchFilterPropertiesImpl_ResponseAdapter {
  object SelectedSearchFilterProperties : b_2<com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties {
      var enabled: Boolean? = null
      var filter: String? = null
      var radiusMiles: Int? = null
      var `value`: String? = null
      var values: List<String>? = null
      var zipCode: String? = null
      // Branch numbers are positions in RESPONSE_NAMES; any other result ends the loop.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> enabled = com.apollographql.apollo3.api.d_2.l.fromJson(reader, customScalarAdapters)
          1 -> filter = com.apollographql.apollo3.api.d_2.a.fromJson(reader, customScalarAdapters)
          2 -> radiusMiles = com.apollographql.apollo3.api.d_2.k.fromJson(reader, customScalarAdapters)
          3 -> `value` = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          // The same adapter chain appears in toJson; change both together.
          4 -> values = com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.a))
              .fromJson(reader, customScalarAdapters)
          5 -> zipCode = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only filter is required. filter!! throws NullPointerException if it never appeared, while
      // the other five fields default to null.
      return com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties(
        enabled = enabled,
        filter = filter!!,
        radiusMiles = radiusMiles,
        `value` = `value`,
        values = values,
        zipCode = zipCode
      )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: com.torsavex.android.apollo.fragment.SelectedSearchFilterProperties
    ) {
      // Keys follow RESPONSE_NAMES order and spelling, so fromJson can read this output back.
      writer.U0("enabled")
      com.apollographql.apollo3.api.d_2.l.toJson(writer, customScalarAdapters, value.enabled)
      writer.U0("filter")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.filter)
      writer.U0("radiusMiles")
      com.apollographql.apollo3.api.d_2.k.toJson(writer, customScalarAdapters, value.radiusMiles)
      writer.U0("value")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.`value`)
      writer.U0("values")
      com.apollographql.apollo3.api.d_2.b(com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.a))
          .toJson(writer, customScalarAdapters, value.values)
      writer.U0("zipCode")
      com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.zipCode)
    }

    /**
     * Reordering this list means renumbering the fromJson branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("enabled", "filter", "radiusMiles", "value",
        "values", "zipCode")
  }
}
