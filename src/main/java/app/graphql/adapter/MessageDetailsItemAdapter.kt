package app.graphql.adapter

import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.MessageDetailsContentProperties
import app.graphql.adapter2.MessageThreadAdapter
import app.graphql.adapter2.PromptAdapter
import app.graphql.operations.SendMessageCenterMessageMutation
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads and writes a SendMessageCenterMessage. Which fragment properties get filled depends on its
 * __typename.
 */
object MessageDetailsItemAdapter : K1.a_2<SendMessageCenterMessageMutation.SendMessageCenterMessage> {
  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
      SendMessageCenterMessageMutation.SendMessageCenterMessage {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename must be present before either fragment can be chosen. Without it, check throws
    // IllegalStateException with the message below.
    check(typename != null) {
      "__typename was not found"
    }
    // each fragment is only read when the typename can match its type condition
    var baseFullscreenPromptProperties: BaseFullscreenPromptProperties? = null
    // The two type conditions are tested separately, so one object may fill both properties, or
    // neither, leaving both null. reader.m() precedes each read.
    if (K1.l_2.b(K1.l_2.e("BaseFullscreenPrompt"), customScalarAdapters.c, typename,
        customScalarAdapters.d, null)) {
      reader.m()
      baseFullscreenPromptProperties = PromptAdapter.read(reader, customScalarAdapters)
    }
    var messageDetailsContentProperties: MessageDetailsContentProperties? = null
    if (K1.l_2.b(K1.l_2.e("MessageDetailsContent"), customScalarAdapters.c, typename,
        customScalarAdapters.d, null)) {
      reader.m()
      messageDetailsContentProperties = MessageThreadAdapter.read(reader, customScalarAdapters)
    }
    return SendMessageCenterMessageMutation.SendMessageCenterMessage(
        typename,
        baseFullscreenPromptProperties,
        messageDetailsContentProperties
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: SendMessageCenterMessageMutation.SendMessageCenterMessage
  ) {
    writer.q0("__typename")
    K1.b_2.a.a(writer, customScalarAdapters, value.typename)
    // Null fragment properties are skipped, so only fragments that were read are written back.
    if (value.baseFullscreenPromptProperties != null) {
      PromptAdapter.write(writer, customScalarAdapters, value.baseFullscreenPromptProperties)
    }
    if (value.messageDetailsContentProperties != null) {
      MessageThreadAdapter.write(writer, customScalarAdapters, value.messageDetailsContentProperties)
    }
  }

  val responseNames: List<String> = listOf(
    "__typename",
  )
}
