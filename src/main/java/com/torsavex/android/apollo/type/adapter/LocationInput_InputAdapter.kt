/*
 * Writes a LocationInput as name/value pairs for a request, with NullableAnyAdapter serializing
 * each value. The type is input-only, so fromJson always throws IllegalStateException. The adapter
 * opens no JSON object itself, so the caller must wrap these pairs.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.torsavex.android.apollo.type.LocationInput

object LocationInput_InputAdapter : Adapter<LocationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationInput) {
    // Only present fields are written; coordinates and zipCode are both optional.
    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      // present() unwraps the Optional, so Present(null) writes an explicit JSON null under
      // coordinates.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.coordinates)
    }
    // When both fields are absent, nothing at all is written, and the caller's object stays empty.
    if (value.zipCode is Optional.Present) {
      writer.name("zipCode")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.zipCode)
    }
  }
}
