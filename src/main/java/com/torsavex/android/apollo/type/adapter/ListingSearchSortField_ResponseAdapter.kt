/*
 * Reads and writes the ListingSearchSortField enum as a bare JSON string, so a sort field is
 * decoded through safeValueOf and encoded back as its rawValue.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.ListingSearchSortField
import com.apollographql.apollo3.api.json.JsonWriter

public object ListingSearchSortField_ResponseAdapter : Adapter<ListingSearchSortField> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchSortField {
    // nextString() may return null, and !! turns a null sort value into an exception.
    return ListingSearchSortField.safeValueOf(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingSearchSortField,
  ) {
    writer.value(value.rawValue)
  }
}
