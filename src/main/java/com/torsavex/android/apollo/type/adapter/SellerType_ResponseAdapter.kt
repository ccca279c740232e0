/*
 * Maps the SellerType enum to and from JSON as one plain string; the object holds no state, so its
 * single instance serves every read and write.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.SellerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

public object SellerType_ResponseAdapter : Adapter<SellerType> {
  /**
   * A null from reader.nextString() fails here with NullPointerException before safeValueOf is called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SellerType =
      SellerType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SellerType,
  ) {
    // Writes only the rawValue string and no key, so a caller writing a field must call
    // writer.name first.
    writer.value(value.rawValue)
  }
}
