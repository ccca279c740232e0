/*
 * Maps the latitude and longitude doubles of a CoordinatesProperties fragment to and from JSON.
 * fromJson reads names until selectName returns something other than 0 or 1, keeping the last
 * value seen for each, then builds the object; toJson writes latitude before longitude.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.missingField

object CoordinatesPropertiesImpl_ResponseAdapter {
  object CoordinatesProperties : Adapter<com.torsavex.android.apollo.fragment.CoordinatesProperties> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.CoordinatesProperties {
      var latitude: Double? = null
      var longitude: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Both coordinates are required. A missing one fails through missingField instead
      // of defaulting to 0.0.
      return com.torsavex.android.apollo.fragment.CoordinatesProperties(
        latitude = latitude ?: missingField(reader, "latitude"),
        longitude = longitude ?: missingField(reader, "longitude")
      )
    }

    /**
     * Writes only names and values; the caller must already have begun the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.CoordinatesProperties
    ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }

    /**
     * Position 0 maps to latitude and 1 to longitude in the when above; reordering this list
     * without the branches would swap the two values.
     */
    val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")
  }
}
