/*
 * Converts the AlignItems enum to and from JSON strings. Reading passes the string to safeValueOf,
 * and writing emits the value's rawValue.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.AlignItems

object AlignItems_ResponseAdapter : Adapter<AlignItems> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlignItems {
    // A JSON null fails here with a NullPointerException from !!, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return AlignItems.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlignItems) {
    writer.value(value.rawValue)
  }
}
