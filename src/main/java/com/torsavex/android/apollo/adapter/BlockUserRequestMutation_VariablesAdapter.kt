/*
 * Writes BlockUserRequestMutation's threadId as one string field, e.g. a threadId of "t1" becomes
 * "threadId":"t1", inside an object the caller has already begun.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.BlockUserRequestMutation

object BlockUserRequestMutation_VariablesAdapter {
  /**
   * withDefaultValues does not change the output.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: BlockUserRequestMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
  }
}
