package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.type.Subject
import z3.d_2

public object Subject_ResponseAdapter : b_2<Subject> {
  /**
   * A null from reader.A() throws NullPointerException at the !!.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): Subject =
      Subject.safeValueOf(reader.A()!!)

  public override fun toJson(
    writer: d_2,
    customScalarAdapters: w_2,
    `value`: Subject,
  ) {
    // Output is rawValue, not the constant's name.
    writer.N(value.rawValue)
  }
}
