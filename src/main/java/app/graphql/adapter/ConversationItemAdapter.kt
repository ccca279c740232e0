/*
 * Reads and writes the blockUserRequest object as its __typename plus up to two fragment parts.
 * Reading first scans for __typename. Then, for each type condition the typename can satisfy, it
 * rewinds to the object start and lets PromptAdapter or ThreadsAdapter read their own fields from
 * the same object. Writing puts __typename first, then lets each non-null fragment part add its
 * fields to that same object.
 */
package app.graphql.adapter

import app.graphql.adapter2.ThreadsAdapter
import app.graphql.adapter2.PromptAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.MessageCenterViewProperties
import app.graphql.operations.BlockUserRequestMutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ConversationItemAdapter : Adapter<BlockUserRequestMutation.BlockUserRequest> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlockUserRequestMutation.BlockUserRequest {
    var typename: String? = null
    while (true) {
      // Only __typename is looked for here, and the loop leaves on any result other than 0, so the
      // fragment fields are left to the fragment adapters.
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException when no __typename was read, so no fragment is ever read
    // without a typename.
    check(typename != null) {
      "__typename was not found"
    }
    // each fragment is only read when the typename can match its type condition
    var _baseFullscreenPromptProperties: BaseFullscreenPromptProperties? = null
    // The two type conditions are tested independently, so one object can fill both properties, or
    // neither. reader.rewind() is called before each read.
    if (possibleTypes("BaseFullscreenPrompt").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _baseFullscreenPromptProperties = PromptAdapter.fromJson(reader, customScalarAdapters)
    }
    var messageCenterViewProperties: MessageCenterViewProperties? = null
    // For example, typename "ConversationContent" fails the BaseFullscreenPrompt test above and
    // passes this one, so only messageCenterViewProperties ends up non-null.
    if (possibleTypes("ConversationContent").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      messageCenterViewProperties = ThreadsAdapter.fromJson(reader, customScalarAdapters)
    }
    return BlockUserRequestMutation.BlockUserRequest(
        typename,
        _baseFullscreenPromptProperties,
        messageCenterViewProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlockUserRequestMutation.BlockUserRequest
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before PromptAdapter, so its fields land in the same object next to
    // __typename. A null part writes nothing.
    if (value.baseFullscreenPromptProperties != null) {
      PromptAdapter.toJson(writer, customScalarAdapters, value.baseFullscreenPromptProperties)
    }
    if (value.messageCenterViewProperties != null) {
      ThreadsAdapter.write(writer, customScalarAdapters, value.messageCenterViewProperties)
    }
  }

  val responseNames: List<String> = listOf(
    "__typename",
  )
}
