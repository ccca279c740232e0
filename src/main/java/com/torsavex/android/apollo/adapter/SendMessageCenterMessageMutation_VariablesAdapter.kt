package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2 as Adapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.SendMessageCenterMessageMutation

import z3.d_2

object SendMessageCenterMessageMutation_VariablesAdapter : b_2<SendMessageCenterMessageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SendMessageCenterMessageMutation {
    // Variables are only ever written, so reading them always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: d_2, customScalarAdapters: w_2, value: SendMessageCenterMessageMutation) {
    // Both variables are always written, message first and then threadId.
    writer.U0("message")
    Adapters.a.toJson(writer, customScalarAdapters, value.message)
    writer.U0("threadId")
    Adapters.a.toJson(writer, customScalarAdapters, value.threadId)
  }
}
