package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.SellerType
import z3.d_2

public object SellerType_ResponseAdapter : b_2<SellerType> {
  /**
   * A null from reader.A() fails here with NullPointerException before safeValueOf is called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SellerType =
      SellerType.safeValueOf(reader.A()!!)

  public override fun toJson(
    writer: d_2,
    customScalarAdapters: w_2,
    `value`: SellerType,
  ) {
    // Writes rawValue, not the Kotlin constant's name.
    writer.N(value.rawValue)
  }
}
