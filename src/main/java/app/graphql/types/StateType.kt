/*
 * Serializes the messages center view input state, whose only field is the optional stubCase;
 * reading it from a response throws.
 */
package app.graphql.types

import app.graphql.input.MessagesCenterViewInputState
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/** Input adapter of [MessagesCenterViewInputState]; an Absent stubCase is left out. */
object StateType : Adapter<MessagesCenterViewInputState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagesCenterViewInputState =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagesCenterViewInputState) {
    // Absent leaves no stubCase key at all; Present, even when it wraps null, writes the key.
    if (value.stubCase is Optional.Present) {
      writer.name("stubCase")
      // present() unwraps the Optional and NullableAnyAdapter writes its value, so any JSON value,
      // or null, can go out as stubCase.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.stubCase)
    }
  }
}
