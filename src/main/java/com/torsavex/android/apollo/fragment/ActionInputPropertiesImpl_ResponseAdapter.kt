/*
 * Reads and writes the ActionInputProperties fragment, a pair of required strings named key and
 * value. ActionInput in ActionElementPropertiesImpl_ResponseAdapter calls this adapter after
 * rewinding its reader.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ActionInputPropertiesImpl_ResponseAdapter {

  object ActionInputProperties : Adapter<com.torsavex.android.apollo.fragment.ActionInputProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ActionInputProperties {
      var key : String? = null
      var value : String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required: if either is absent, missingField throws instead of returning a
      // pair with a null.
      return com.torsavex.android.apollo.fragment.ActionInputProperties(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    /**
     * Here value is the whole ActionInputProperties object, so value.value is its value string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ActionInputProperties) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * The order fixes the indices used in fromJson: key is 0 and value is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "value")
  }
}
