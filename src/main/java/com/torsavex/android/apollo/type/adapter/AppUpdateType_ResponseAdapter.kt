/*
 * Converts the AppUpdateType enum to and from JSON strings. fromJson resolves the text through
 * safeValueOf, and toJson writes rawValue.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.AppUpdateType

object AppUpdateType_ResponseAdapter : Adapter<AppUpdateType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppUpdateType {
    // The !! throws a NullPointerException when the JSON value is null.
    val rawValue = reader.nextString()!!
    return AppUpdateType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppUpdateType) {
    writer.value(value.rawValue)
  }
}
