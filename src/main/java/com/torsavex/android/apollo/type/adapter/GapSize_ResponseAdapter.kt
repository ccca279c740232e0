/*
 * Converts the GapSize enum to and from JSON strings. Reading maps the text with safeValueOf, and
 * writing emits the value's rawValue string.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.GapSize

object GapSize_ResponseAdapter : Adapter<GapSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GapSize {
    // !! makes a JSON null throw a NullPointerException instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return GapSize.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GapSize) {
    writer.value(value.rawValue)
  }
}
