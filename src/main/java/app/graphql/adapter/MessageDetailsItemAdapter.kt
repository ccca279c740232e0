/*
 * Reads and writes the sendMessageCenterMessage object as __typename plus up to two fragment
 * parts. Reading scans for __typename and fails if it is absent. Then, for each type condition the
 * typename can satisfy, it rewinds to the object start and lets PromptAdapter or
 * MessageThreadAdapter read from the same object. Writing emits __typename, then the fields of
 * whichever parts are non-null, all into one object.
 */
package app.graphql.adapter

import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.MessageDetailsContentProperties
import app.graphql.adapter2.MessageThreadAdapter
import app.graphql.adapter2.PromptAdapter
import app.graphql.operations.SendMessageCenterMessageMutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object MessageDetailsItemAdapter : Adapter<SendMessageCenterMessageMutation.SendMessageCenterMessage> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendMessageCenterMessageMutation.SendMessageCenterMessage {
    var typename: String? = null
    while (true) {
      // Only index 0 is handled, and any other result of selectName ends the scan, leaving every
      // other field to the fragment adapters.
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The type tests below need the typename, so a missing one stops reading here with an
    // IllegalStateException.
    check(typename != null) {
      "__typename was not found"
    }
    // each fragment is only read when the typename can match its type condition
    var baseFullscreenPromptProperties: BaseFullscreenPromptProperties? = null
    // The two type conditions are tested separately, so one object may fill both properties, or
    // neither, leaving both null. reader.rewind() precedes each read.
    if (possibleTypes("BaseFullscreenPrompt").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      baseFullscreenPromptProperties = PromptAdapter.fromJson(reader, customScalarAdapters)
    }
    var messageDetailsContentProperties: MessageDetailsContentProperties? = null
    // For example, typename "MessageDetailsContent" fails the BaseFullscreenPrompt test and passes
    // this one, so only messageDetailsContentProperties is set.
    if (possibleTypes("MessageDetailsContent").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      messageDetailsContentProperties = MessageThreadAdapter.fromJson(reader, customScalarAdapters)
    }
    return SendMessageCenterMessageMutation.SendMessageCenterMessage(
        typename,
        baseFullscreenPromptProperties,
        messageDetailsContentProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendMessageCenterMessageMutation.SendMessageCenterMessage
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name precedes the fragment writes, so their fields share the object with __typename. A
    // null part adds nothing, matching a read whose type test failed.
    if (value.baseFullscreenPromptProperties != null) {
      PromptAdapter.toJson(writer, customScalarAdapters, value.baseFullscreenPromptProperties)
    }
    if (value.messageDetailsContentProperties != null) {
      MessageThreadAdapter.toJson(writer, customScalarAdapters, value.messageDetailsContentProperties)
    }
  }

  val responseNames: List<String> = listOf(
    "__typename",
  )
}
