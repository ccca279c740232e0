/*
 * Writes the two variables of SendMessageCenterMessageMutation, message and threadId, into a JSON
 * object; reading them back is not supported.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.SendMessageCenterMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter


object SendMessageCenterMessageMutation_VariablesAdapter : Adapter<SendMessageCenterMessageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMessageCenterMessageMutation {
    // Variables are only ever sent, so any attempt to parse them fails at once with this
    // exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMessageCenterMessageMutation) {
    // Both values go through the non-null StringAdapter and are always written, message first.
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
  }
}
