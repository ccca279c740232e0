package app.graphql.adapter

import app.graphql.operations.SendMessageCenterMessageMutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Top-level data of the send-message mutation. It holds the single sendMessageCenterMessage field.
 */
object SendMessageCenterMessageAdapter : Adapter<SendMessageCenterMessageMutation.SendMessageCenterMessageMutationData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendMessageCenterMessageMutation.SendMessageCenterMessageMutationData {
    var sendMessageCenterMessage: SendMessageCenterMessageMutation.SendMessageCenterMessage? =
        null
    while (true) {
      when (reader.selectName(responseNames)) {
        // MessageDetailsItemAdapter is wrapped with ....obj(true) and then IntAdapter. The
        // write side repeats this wrapping, and the two must be kept in step.
        0 -> sendMessageCenterMessage = MessageDetailsItemAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No presence check runs here, so an absent field leaves sendMessageCenterMessage null.
    return SendMessageCenterMessageMutation.SendMessageCenterMessageMutationData(
        sendMessageCenterMessage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendMessageCenterMessageMutation.SendMessageCenterMessageMutationData
  ) {
    writer.name("sendMessageCenterMessage")
    MessageDetailsItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.sendMessageCenterMessage)
  }

  val responseNames: List<String> = listOf(
    "sendMessageCenterMessage",
  )
}
