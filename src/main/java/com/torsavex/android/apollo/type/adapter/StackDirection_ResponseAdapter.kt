/*
 * Converts the StackDirection enum to and from its JSON string. Reading takes the next string and
 * maps it through StackDirection.safeValueOf, and writing emits the value's rawValue.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.StackDirection

object StackDirection_ResponseAdapter : Adapter<StackDirection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StackDirection {
    // The !! makes a null string fail here with a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return StackDirection.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StackDirection) {
    writer.value(value.rawValue)
  }
}
