/*
 * Converts the JustifyContent enum to and from JSON strings. The text read is passed to
 * safeValueOf, and the value's rawValue is written back.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.JustifyContent

object JustifyContent_ResponseAdapter : Adapter<JustifyContent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JustifyContent {
    // A null JSON value throws a NullPointerException at !!, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return JustifyContent.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JustifyContent) {
    writer.value(value.rawValue)
  }
}
