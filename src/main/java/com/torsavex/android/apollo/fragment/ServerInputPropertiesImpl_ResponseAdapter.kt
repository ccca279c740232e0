/*
 * Converts a key/value fragment between its JSON response form and ServerInputProperties. fromJson
 * scans the object's field names and keeps the ones it knows. It reports an error when key never
 * appeared, while value may stay null. toJson writes key and then value into an object that its
 * caller has already opened.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ServerInputPropertiesImpl_ResponseAdapter {

  object ServerInputProperties : Adapter<com.torsavex.android.apollo.fragment.ServerInputProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ServerInputProperties {
      var _key: String? = null
      var _value: String? = null
      loop@ while (true) {
        // selectName gives the position of the current name in RESPONSE_NAMES, so 0 is key and 1
        // is value; any other result ends the scan.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (_key == null) {
        missingField(reader, "key")
      }
      return com.torsavex.android.apollo.fragment.ServerInputProperties(
        key = _key,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.ServerInputProperties) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * The order of this list sets the indices that the when branches in fromJson match on.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "value")
  }
}
