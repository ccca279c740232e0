/*
 * Writes the variables of SendMessageCenterMessageMutation as two string entries, message then
 * threadId, into the JSON object the writer currently has open.
 */
package app.graphql.adapter

import app.graphql.operations.SendMessageCenterMessageMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object MessageInputAdapter {
  fun write(
    writer: JsonWriter,
    `value`: SendMessageCenterMessageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
  }
}
