/*
 * Converts the JSON response of BlockUserRequestMutation into its Kotlin classes and back. Data
 * reads the one blockUserRequest field and passes the nested object to BlockUserRequest through a
 * buffered, nullable wrapper. BlockUserRequest first looks only for __typename, then checks that
 * name against two type names, rewinds the buffered object and lets PromptAdapter or the
 * message-center fragment adapter read it from the start. Writing follows the same path:
 * __typename first, then whichever fragment values are set.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.torsavex.android.apollo.BlockUserRequestMutation
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.PromptAdapter
import com.torsavex.android.apollo.fragment.MessageCenterViewProperties
import com.torsavex.android.apollo.fragment.MessageCenterViewPropertiesImpl_ResponseAdapter

object BlockUserRequestMutation_ResponseAdapter {
  object Data: Adapter<BlockUserRequestMutation.Data> {
    /**
     * selectName returns a position in this list, so branch 0 in the when below stands for
     * blockUserRequest.
     */
    val responseNames: List<String> = listOf("blockUserRequest")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockUserRequestMutation.Data {
      var _blockUserRequest: BlockUserRequestMutation.BlockUserRequest? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          // obj(true) buffers the nested object so BlockUserRequest.fromJson can rewind it.
          // nullable() turns a JSON null into a null field, and a key that never appears also
          // leaves blockUserRequest null.
          0 -> _blockUserRequest = BlockUserRequest.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlockUserRequestMutation.Data(
        blockUserRequest = _blockUserRequest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockUserRequestMutation.Data) {
      // Only the name and value are written here; the caller opens and closes the surrounding JSON
      // object.
      writer.name("blockUserRequest")
      BlockUserRequest.obj(true).nullable().toJson(writer, customScalarAdapters, value.blockUserRequest)
    }
  }

  object BlockUserRequest: Adapter<BlockUserRequestMutation.BlockUserRequest> {
    val responseNames: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockUserRequestMutation.BlockUserRequest {
      var _typename: String? = null
      var baseFullscreenPromptProperties: BaseFullscreenPromptProperties? = null
      var messageCenterViewProperties: MessageCenterViewProperties? = null
      while(true) {
        when(reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _typename
      // Without __typename no fragment can be chosen, so this throws IllegalStateException with
      // the message below.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each check tests __typename against one type name. "BaseFullscreenPrompt" fills only the
      // first fragment, "ConversationContent" fills only the second, and any other name leaves
      // both null.
      if (possibleTypes("BaseFullscreenPrompt").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding goes back to the first key of the buffered object, so the fragment adapter
        // sees every field, including the ones passed over while looking for __typename.
        reader.rewind()
        baseFullscreenPromptProperties = PromptAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ConversationContent").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        messageCenterViewProperties = MessageCenterViewPropertiesImpl_ResponseAdapter.MessageCenterViewProperties.fromJson(reader, customScalarAdapters)
      }
      return BlockUserRequestMutation.BlockUserRequest(
        __typename = __typename,
        baseFullscreenPromptProperties = baseFullscreenPromptProperties,
        messageCenterViewProperties = messageCenterViewProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockUserRequestMutation.BlockUserRequest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object as __typename, and a null fragment writes nothing.
      if (value.baseFullscreenPromptProperties != null) {
        PromptAdapter.toJson(writer, customScalarAdapters, value.baseFullscreenPromptProperties)
      }
      if (value.messageCenterViewProperties != null) {
        MessageCenterViewPropertiesImpl_ResponseAdapter.MessageCenterViewProperties.toJson(writer, customScalarAdapters, value.messageCenterViewProperties)
      }
    }
  }
}
