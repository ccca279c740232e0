/*
 * Converts the AttributionType enum to and from JSON strings. Reading goes through safeValueOf,
 * and writing emits the rawValue held on each constant.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.AttributionType

object AttributionType_ResponseAdapter : Adapter<AttributionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributionType {
    // A null JSON value throws a NullPointerException at !!, so safeValueOf never sees null.
    val rawValue = reader.nextString()!!
    return AttributionType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttributionType) {
    writer.value(value.rawValue)
  }
}
