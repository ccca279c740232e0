/*
 * Converts the LinkDisplayProperties fragment between JSON and its Kotlin class, reading url and
 * value from an object the caller has already opened and writing them back in that fixed order.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LinkDisplayPropertiesImpl_ResponseAdapter {

  object LinkDisplayProperties : Adapter<com.torsavex.android.apollo.fragment.LinkDisplayProperties> {
    val RESPONSE_KEYS: List<String> = listOf("url", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.LinkDisplayProperties {
      var url: String? = null
      var value: String? = null

      // Each listed key is stored by its index in RESPONSE_KEYS; the loop ends when selectName
      // reports no further listed key.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so {"url":"u"} with no value makes missingField throw.
      return com.torsavex.android.apollo.fragment.LinkDisplayProperties(
        url = url ?: missingField(reader, "url"),
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.LinkDisplayProperties) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

    }
  }
}
