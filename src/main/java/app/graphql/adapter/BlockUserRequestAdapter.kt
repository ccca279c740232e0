package app.graphql.adapter

import app.graphql.operations.BlockUserRequestMutation
import com.apollographql.apollo.api.json.JsonReader

/**
 * Top-level data of the block-user mutation. Its one field is read through
 * ConversationItemAdapter.
 */
object BlockUserRequestAdapter : K1.a_2<BlockUserRequestMutation.Data> {
  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
      BlockUserRequestMutation.Data {
    var blockUserRequest: BlockUserRequestMutation.BlockUserRequest? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // This uses the same K1.b_2.c(..., true) wrapping as the write side, and the two must
        // match.
        0 -> blockUserRequest = K1.b_2.b(K1.b_2.c(ConversationItemAdapter, true)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No presence check runs here, so an absent blockUserRequest becomes null.
    return BlockUserRequestMutation.Data(
        blockUserRequest
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: BlockUserRequestMutation.Data
  ) {
    writer.q0("blockUserRequest")
    K1.b_2.b(K1.b_2.c(ConversationItemAdapter, true)).a(writer, customScalarAdapters,
        value.blockUserRequest)
  }

  val responseNames: List<String> = listOf(
    "blockUserRequest",
  )
}
