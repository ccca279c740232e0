/*
 * Writes an InputElement as two name/value pairs, key then value, with both always written as
 * Strings. The type is input-only, so reading one from JSON always throws IllegalStateException.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.InputElement

object InputElement_InputAdapter : Adapter<InputElement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputElement {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputElement) {
    // No beginObject is called here, so these pairs land inside whatever object the caller has
    // already opened.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
