/*
 * Converts the SponsoredType enum to and from its JSON string. Reading takes the next string and
 * maps it through SponsoredType.safeValueOf, and writing emits the value's rawValue.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.SponsoredType

object SponsoredType_ResponseAdapter : Adapter<SponsoredType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SponsoredType {
    // The !! makes a null string fail here with a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return SponsoredType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SponsoredType) {
    writer.value(value.rawValue)
  }
}
