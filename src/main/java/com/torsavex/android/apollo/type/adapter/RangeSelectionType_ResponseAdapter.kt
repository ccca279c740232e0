/*
 * Reads and writes the RangeSelectionType enum as a single JSON string, decoding it through
 * safeValueOf and encoding it back as its rawValue.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.RangeSelectionType
import com.apollographql.apollo3.api.json.JsonWriter

public object RangeSelectionType_ResponseAdapter : Adapter<RangeSelectionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RangeSelectionType {
    // If the reader yields null for this field, !! throws before any enum lookup.
    return RangeSelectionType.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RangeSelectionType,
  ) {
    writer.value(value.rawValue)
  }
}
