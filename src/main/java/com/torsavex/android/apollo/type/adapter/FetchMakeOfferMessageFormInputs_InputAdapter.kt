/*
 * Writes a FetchMakeOfferMessageFormInputs value as name/value pairs for a request. The type is
 * input-only, so fromJson always throws. listingId is written only when present, while threadId is
 * always written. No beginObject or endObject is called here, so the caller must open and close
 * the enclosing JSON object.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.torsavex.android.apollo.type.FetchMakeOfferMessageFormInputs

object FetchMakeOfferMessageFormInputs_InputAdapter : Adapter<FetchMakeOfferMessageFormInputs> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMakeOfferMessageFormInputs {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMakeOfferMessageFormInputs) {
    // An absent listingId writes nothing. Present(null) writes an explicit null. Present("a")
    // writes "a".
    if (value.listingId is Optional.Present) {
      writer.name("listingId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.listingId)
    }
    // threadId is always written, so listingId Absent with threadId "t1" yields just
    // "threadId":"t1".
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
  }
}
