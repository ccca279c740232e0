/*
 * Converts the DeviceInsightsProperties fragment, which carries one required string named key,
 * between Apollo JSON and its Kotlin data class: fromJson gathers the field by name and checks
 * that it is present, and toJson writes it back under the same name.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeviceInsightsPropertiesImpl_ResponseAdapter {
  object DeviceInsightsProperties : Adapter<com.torsavex.android.apollo.fragment.DeviceInsightsProperties> {
    @JvmField
    val RESPONSE_NAMES = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DeviceInsightsProperties {
      var key: String? = null

      while (true) {
        // selectName gives 0 for "key" and any other result ends the loop; if key appears twice,
        // the last value read is kept, and if it never appears, key stays null and missingField is
        // raised below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.torsavex.android.apollo.fragment.DeviceInsightsProperties(
          key = key ?: missingField(reader, "key")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DeviceInsightsProperties,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
