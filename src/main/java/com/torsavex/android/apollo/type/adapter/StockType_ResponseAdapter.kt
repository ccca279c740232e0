/*
 * Reads and writes the StockType enum as a single JSON string: fromJson hands the string to
 * StockType.safeValueOf, and toJson emits rawValue.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.StockType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

public object StockType_ResponseAdapter : Adapter<StockType> {
  /**
   * The !! turns a null from reader.nextString() into a NullPointerException instead of passing it to
   * safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StockType =
      StockType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StockType,
  ) {
    // Emits just the value with no field name, so any key must already have been written by the
    // caller.
    writer.value(value.rawValue)
  }
}
