package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.StockType
import z3.d_2

public object StockType_ResponseAdapter : b_2<StockType> {
  /**
   * The !! turns a null from reader.A() into a NullPointerException instead of passing it to
   * safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): StockType =
      StockType.safeValueOf(reader.A()!!)

  public override fun toJson(
    writer: d_2,
    customScalarAdapters: w_2,
    `value`: StockType,
  ) {
    // The wire text is rawValue.
    writer.N(value.rawValue)
  }
}
