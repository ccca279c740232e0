/*
 * Converts the Platform enum between its JSON string form and the Kotlin type, reading through
 * safeValueOf and writing the value's rawValue.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.Platform
import com.apollographql.apollo3.api.json.JsonWriter

public object Platform_ResponseAdapter : Adapter<Platform> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform {
    // The token must be a non-null string, otherwise !! throws.
    return Platform.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Platform,
  ) {
    writer.value(value.rawValue)
  }
}
