package app.graphql.adapter

import app.graphql.adapter2.ThreadsAdapter
import app.graphql.adapter2.PromptAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.MessageCenterViewProperties
import app.graphql.operations.BlockUserRequestMutation
import com.apollographql.apollo.api.json.JsonReader

/**
 * Reads and writes a BlockUserRequest. Which fragment properties get filled depends on its
 * __typename.
 */
object ConversationItemAdapter : K1.a_2<BlockUserRequestMutation.BlockUserRequest> {
  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
      BlockUserRequestMutation.BlockUserRequest {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the single-fragment adapters, __typename is needed before any fragment is read,
    // because each branch below tests it. A missing one throws IllegalStateException.
    check(typename != null) {
      "__typename was not found"
    }
    // each fragment is only read when the typename can match its type condition
    var _baseFullscreenPromptProperties: BaseFullscreenPromptProperties? = null
    // The two type conditions are tested independently, so one object can fill both properties, or
    // neither. reader.m() is called before each read.
    if (K1.l_2.b(K1.l_2.e("BaseFullscreenPrompt"), customScalarAdapters.c, typename,
        customScalarAdapters.d, null)) {
      reader.m()
      _baseFullscreenPromptProperties = PromptAdapter.read(reader, customScalarAdapters)
    }
    var messageCenterViewProperties: MessageCenterViewProperties? = null
    if (K1.l_2.b(K1.l_2.e("ConversationContent"), customScalarAdapters.c, typename,
        customScalarAdapters.d, null)) {
      reader.m()
      messageCenterViewProperties = ThreadsAdapter.read(reader, customScalarAdapters)
    }
    return BlockUserRequestMutation.BlockUserRequest(
        typename,
        _baseFullscreenPromptProperties,
        messageCenterViewProperties
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: BlockUserRequestMutation.BlockUserRequest
  ) {
    writer.q0("__typename")
    K1.b_2.a.a(writer, customScalarAdapters, value.typename)
    // A fragment is written only when it is non-null, so an object that matched neither type
    // condition writes just __typename.
    if (value.baseFullscreenPromptProperties != null) {
      PromptAdapter.write(writer, customScalarAdapters, value.baseFullscreenPromptProperties)
    }
    if (value.messageCenterViewProperties != null) {
      ThreadsAdapter.write(writer, customScalarAdapters, value.messageCenterViewProperties)
    }
  }

  val responseNames: List<String> = listOf(
    "__typename",
  )
}
