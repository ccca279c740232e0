/*
 * Reads and writes a pair of required string keys, keyLatitude and keyLongitude, for
 * CoordinateElementProperties. fromJson loops over the object's names, storing each match by its
 * index in RESPONSE_NAMES, and builds the result once the loop stops; toJson writes the two keys
 * back in the same order.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object CoordinateElementPropertiesImpl_ResponseAdapter {
  object CoordinateElementProperties :
      Adapter<com.torsavex.android.apollo.fragment.CoordinateElementProperties> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.CoordinateElementProperties {
      var keyLatitude: String? = null
      var keyLongitude: String? = null
      while (true) {
        // Index 0 is keyLatitude and 1 is keyLongitude; a repeated name simply overwrites the
        // earlier value, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            keyLatitude = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            keyLongitude = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Both keys are required. Either one missing fails through missingField rather
      // than producing null.
      return com.torsavex.android.apollo.fragment.CoordinateElementProperties(
        keyLatitude = keyLatitude ?: missingField(reader, "keyLatitude"),
        keyLongitude = keyLongitude ?: missingField(reader, "keyLongitude")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.CoordinateElementProperties
    ) {
      writer.name("keyLatitude")
      StringAdapter.toJson(writer, customScalarAdapters, value.keyLatitude)
      writer.name("keyLongitude")
      StringAdapter.toJson(writer, customScalarAdapters, value.keyLongitude)
    }

    /**
     * Positions here must stay aligned with the branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("keyLatitude", "keyLongitude")
  }
}
