/*
 * Converts the DniType enum to and from JSON strings. The text read is passed to safeValueOf, and
 * rawValue is written back out.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.DniType

object DniType_ResponseAdapter : Adapter<DniType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DniType {
    // A JSON null makes !! throw a NullPointerException, so the lookup is never reached.
    val rawValue = reader.nextString()!!
    return DniType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DniType) {
    writer.value(value.rawValue)
  }
}
