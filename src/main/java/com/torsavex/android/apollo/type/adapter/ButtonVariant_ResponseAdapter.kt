/*
 * Converts the ButtonVariant enum to and from JSON strings. fromJson maps the text with
 * safeValueOf, and toJson writes the value's rawValue.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.ButtonVariant

object ButtonVariant_ResponseAdapter : Adapter<ButtonVariant> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonVariant {
    // !! turns a JSON null into a NullPointerException before any enum lookup happens.
    val rawValue = reader.nextString()!!
    return ButtonVariant.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonVariant) {
    writer.value(value.rawValue)
  }
}
