/*
 * Converts the data of BlockUserRequestMutation between JSON and objects by handling the one
 * blockUserRequest field and handing that field's object to ConversationItemAdapter in both
 * directions.
 */
package app.graphql.adapter

import app.graphql.operations.BlockUserRequestMutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BlockUserRequestAdapter : Adapter<BlockUserRequestMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlockUserRequestMutation.Data {
    var blockUserRequest: BlockUserRequestMutation.BlockUserRequest? = null
    while (true) {
      // obj(true) buffers the nested object so that ConversationItemAdapter can call
      // reader.rewind() and read it again for each fragment. nullable() turns a JSON null into a
      // null blockUserRequest.
      when (reader.selectName(responseNames)) {
        // This uses the same ....obj(true) wrapping as the write side, and the two must
        // match.
        0 -> blockUserRequest = ConversationItemAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the name never appears, blockUserRequest stays null and no error is raised.
    return BlockUserRequestMutation.Data(
        blockUserRequest
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlockUserRequestMutation.Data
  ) {
    writer.name("blockUserRequest")
    ConversationItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.blockUserRequest)
  }

  val responseNames: List<String> = listOf(
    "blockUserRequest",
  )
}
