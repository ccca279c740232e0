/*
 * Converts the ListingSearchFilterUi enum to and from JSON: reading maps one string token through
 * safeValueOf, and writing emits the value's rawValue string.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.ListingSearchFilterUi
import com.apollographql.apollo3.api.json.JsonWriter

public object ListingSearchFilterUi_ResponseAdapter : Adapter<ListingSearchFilterUi> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchFilterUi {
    // A JSON null token fails on !! before safeValueOf is reached.
    return ListingSearchFilterUi.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingSearchFilterUi,
  ) {
    writer.value(value.rawValue)
  }
}
