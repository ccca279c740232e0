/*
 * Parses and writes the response of SendMessageCenterMessageMutation, whose single root field
 * holds an object that can carry two fragments. SendMessageCenterMessage first scans its object
 * for __typename only, and fails with "__typename was not found" if the key is absent. It then
 * checks that name against each fragment's type condition. For each match it rewinds the buffered
 * object and hands it to that fragment's adapter; a fragment that does not match stays null.
 * toJson writes __typename followed by the fields of the non-null fragments, all inline in one
 * object.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.SendMessageCenterMessageMutation
import com.torsavex.android.apollo.fragment.BaseFullscreenPromptPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.MessageDetailsContentPropertiesImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object SendMessageCenterMessageMutation_ResponseAdapter {

  object Data : Adapter<SendMessageCenterMessageMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMessageCenterMessageMutation.Data {
      var sendMessageCenterMessage: SendMessageCenterMessageMutation.SendMessageCenterMessage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required here, since the rewind calls in
          // SendMessageCenterMessage.fromJson need a buffered copy of the object to go back to.
          0 -> sendMessageCenterMessage = SendMessageCenterMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendMessageCenterMessageMutation.Data(
          sendMessageCenterMessage = sendMessageCenterMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMessageCenterMessageMutation.Data) {
      writer.name("sendMessageCenterMessage")
      SendMessageCenterMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.sendMessageCenterMessage)
    }

    val RESPONSE_NAMES = listOf("sendMessageCenterMessage")
  }

  object SendMessageCenterMessage : Adapter<SendMessageCenterMessageMutation.SendMessageCenterMessage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMessageCenterMessageMutation.SendMessageCenterMessage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Copying into a local val lets checkNotNull smart-cast typename to String for the type
      // checks and the constructor below.
      val typename= __typename
      // Throws IllegalStateException when the loop ended without ever seeing __typename.
      checkNotNull(typename) {
        "__typename was not found"
      }

      // Each fragment is read only when the response type matches its type condition
      return SendMessageCenterMessageMutation.SendMessageCenterMessage(
          __typename = typename,
          baseFullscreenPromptProperties =  if (possibleTypes("BaseFullscreenPrompt").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              // Each matching fragment rewinds separately, so both fragments can read the same
              // object when both conditions hold.
              reader.rewind()
            BaseFullscreenPromptPropertiesImpl_ResponseAdapter.BaseFullscreenPromptProperties.fromJson(reader, customScalarAdapters)
          } else null,
          messageDetailsContentProperties =  if (possibleTypes("MessageDetailsContent").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
            MessageDetailsContentPropertiesImpl_ResponseAdapter.MessageDetailsContentProperties.fromJson(reader, customScalarAdapters)
          } else null
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMessageCenterMessageMutation.SendMessageCenterMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The null checks keep an unmatched fragment from writing anything, so the output carries
      // only the fields of fragments that were actually read.
      if (value.baseFullscreenPromptProperties != null) {
        BaseFullscreenPromptPropertiesImpl_ResponseAdapter.BaseFullscreenPromptProperties.toJson(writer, customScalarAdapters, value.baseFullscreenPromptProperties)
      }
      if (value.messageDetailsContentProperties != null) {
        MessageDetailsContentPropertiesImpl_ResponseAdapter.MessageDetailsContentProperties.toJson(writer, customScalarAdapters, value.messageDetailsContentProperties)
      }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
