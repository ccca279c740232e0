/*
 * Writes MessagesCenterViewInputState as a GraphQL input object with a single optional field; the
 * type can only be encoded, never decoded.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.MessagesCenterViewInputState
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object MessagesCenterViewInputState_InputAdapter : Adapter<MessagesCenterViewInputState> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesCenterViewInputState {
    // Input types are only sent, so any attempt to parse one from a response fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessagesCenterViewInputState,
  ) {

    // An Absent stubCase leaves the key out entirely, while Present(null) writes "stubCase": null,
    // so unset and explicitly null stay distinct.
    if (value.stubCase is Optional.Present) {
      writer.name("stubCase")
      // AnyAdapter writes the held value with no fixed schema type.
      AnyAdapter.nullable().present().toJson(writer, customScalarAdapters, value.stubCase)
    }

  }
}
