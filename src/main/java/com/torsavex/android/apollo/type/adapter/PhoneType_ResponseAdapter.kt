/*
 * Maps the PhoneType enum to its JSON string and back: decoding reads one string and passes it to
 * safeValueOf, and encoding writes rawValue.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.PhoneType
import com.apollographql.apollo3.api.json.JsonWriter

public object PhoneType_ResponseAdapter : Adapter<PhoneType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneType {
    // A null string token makes !! throw instead of yielding a value.
    return PhoneType.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhoneType,
  ) {
    writer.value(value.rawValue)
  }
}
