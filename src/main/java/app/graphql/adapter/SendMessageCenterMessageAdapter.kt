package app.graphql.adapter

import app.graphql.operations.SendMessageCenterMessageMutation
import com.apollographql.apollo.api.json.JsonReader

/**
 * Top-level data of the send-message mutation. It holds the single sendMessageCenterMessage field.
 */
object SendMessageCenterMessageAdapter : K1.a_2<SendMessageCenterMessageMutation.SendMessageCenterMessageMutationData> {
  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
      SendMessageCenterMessageMutation.SendMessageCenterMessageMutationData {
    var sendMessageCenterMessage: SendMessageCenterMessageMutation.SendMessageCenterMessage? =
        null
    while (true) {
      when (reader.selectName(responseNames)) {
        // MessageDetailsItemAdapter is wrapped with K1.b_2.c(..., true) and then K1.b_2.b. The
        // write side repeats this wrapping, and the two must be kept in step.
        0 -> sendMessageCenterMessage = K1.b_2.b(K1.b_2.c(MessageDetailsItemAdapter, true)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No presence check runs here, so an absent field leaves sendMessageCenterMessage null.
    return SendMessageCenterMessageMutation.SendMessageCenterMessageMutationData(
        sendMessageCenterMessage
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: SendMessageCenterMessageMutation.SendMessageCenterMessageMutationData
  ) {
    writer.q0("sendMessageCenterMessage")
    K1.b_2.b(K1.b_2.c(MessageDetailsItemAdapter, true)).a(writer, customScalarAdapters,
        value.sendMessageCenterMessage)
  }

  val responseNames: List<String> = listOf(
    "sendMessageCenterMessage",
  )
}
