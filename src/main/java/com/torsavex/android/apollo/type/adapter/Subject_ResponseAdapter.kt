/*
 * Carries the Subject enum across JSON as one string, reading it through Subject.safeValueOf and
 * writing its rawValue; the adapter keeps no state.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.Subject
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

public object Subject_ResponseAdapter : Adapter<Subject> {
  /**
   * A null from reader.nextString() throws NullPointerException at the !!.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subject =
      Subject.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Subject,
  ) {
    // Only the value is written here, so a caller writing a field must call writer.name before
    // this.
    writer.value(value.rawValue)
  }
}
