package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2

import kotlin.collections.r_2

import z3.d_2

/**
 * Each adapter matches fields by their position in its RESPONSE_NAMES list, so the when branches
 * must keep the same order as that list.
 */
object MessageDetailsContentPropertiesImpl_ResponseAdapter {
  object Message : b_2<com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message> {
    /**
     * Index 0 is date and index 1 is messages. A reorder here must be mirrored in fromJson.
     */
    val RESPONSE_NAMES: List<String> = r_2.p(
        "date",
        "messages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message {
      var date: String? = null
      var messages: List<com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message1>? = null
      // Fields may come in any order. The loop ends at the first result that is none of the listed
      // indices.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> date = com.apollographql.apollo3.api.d_2.a.fromJson(reader,
              customScalarAdapters)
          1 -> messages = com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.c(MessageDetailsContentPropertiesImpl_ResponseAdapter.Message1, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never arrived is still null here, so !! throws instead of building a partial
      // Message.
      return com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message(
              date = date!!,
              messages = messages!!
          )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message
    ) {
      // Writes the same keys, in the same order, that fromJson reads.
      writer.U0("date")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.date)
      writer.U0("messages")
      com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.c(MessageDetailsContentPropertiesImpl_ResponseAdapter.Message1, true)).b(writer, customScalarAdapters, value.messages)
    }
  }

  object Message1 : b_2<com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message1> {
    val RESPONSE_NAMES: List<String> = r_2.e(
        "__typename"
    )

    /**
     * Only __typename is read by name. The remaining fields are left to the MessageProperties
     * fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message1 {
      var __typename: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.d_2.a.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.o()
      // This reads the object from its start, so it depends on the rewind above.
      val messageProperties =
          MessagePropertiesImpl_ResponseAdapter.MessageProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message1(
              __typename = __typename!!,
              messageProperties = messageProperties
          )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message1
    ) {
      writer.U0("__typename")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before this call, so the fragment's fields go into the same object as
      // __typename.
      MessagePropertiesImpl_ResponseAdapter.MessageProperties.toJson(writer, customScalarAdapters, value.messageProperties)
    }
  }

  object MessageDetailsContentProperties : b_2<com.torsavex.android.apollo.fragment.MessageDetailsContentProperties> {
    /**
     * Index 6 is maxMessageLength and index 7 is messages. Reordering this list needs the matching
     * change in the when below.
     */
    val RESPONSE_NAMES: List<String> = r_2.p(
        "title",
        "subTitle",
        "pricingInformation",
        "imageUrl",
        "recipientId",
        "threadId",
        "maxMessageLength",
        "messages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): com.torsavex.android.apollo.fragment.MessageDetailsContentProperties {
      var title: String? = null
      var subTitle: String? = null
      var pricingInformation: String? = null
      var imageUrl: String? = null
      var recipientId: String? = null
      var threadId: String? = null
      var maxMessageLength: Int? = null
      var messages: List<com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message>? = null
      // Reading stops at the first index outside 0 to 7, and anything not yet seen stays null.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> title = com.apollographql.apollo3.api.d_2.a.fromJson(reader,
              customScalarAdapters)
          1 -> subTitle = com.apollographql.apollo3.api.d_2.a.fromJson(reader,
              customScalarAdapters)
          2 -> pricingInformation = com.apollographql.apollo3.api.d_2.a.fromJson(reader,
              customScalarAdapters)
          3 -> imageUrl = com.apollographql.apollo3.api.d_2.a.fromJson(reader,
              customScalarAdapters)
          4 -> recipientId = com.apollographql.apollo3.api.d_2.a.fromJson(reader,
              customScalarAdapters)
          5 -> threadId = com.apollographql.apollo3.api.d_2.a.fromJson(reader,
              customScalarAdapters)
          6 -> maxMessageLength = com.apollographql.apollo3.api.d_2.b.fromJson(reader,
              customScalarAdapters)
          7 -> messages = com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.d(MessageDetailsContentPropertiesImpl_ResponseAdapter.Message, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All eight fields are required. If the response lacks any one of them, the !! on that field
      // throws and no object is built.
      return com.torsavex.android.apollo.fragment.MessageDetailsContentProperties(
              title = title!!,
              subTitle = subTitle!!,
              pricingInformation = pricingInformation!!,
              imageUrl = imageUrl!!,
              recipientId = recipientId!!,
              threadId = threadId!!,
              maxMessageLength = maxMessageLength!!,
              messages = messages!!
          )
    }

    override fun toJson(
      writer: d_2,
      customScalarAdapters: w_2,
      `value`: com.torsavex.android.apollo.fragment.MessageDetailsContentProperties
    ) {
      writer.U0("title")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.U0("subTitle")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.subTitle)
      writer.U0("pricingInformation")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.pricingInformation)
      writer.U0("imageUrl")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.U0("recipientId")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.recipientId)
      writer.U0("threadId")
      com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.threadId)
      writer.U0("maxMessageLength")
      com.apollographql.apollo3.api.d_2.b.toJson(writer, customScalarAdapters, value.maxMessageLength)
      writer.U0("messages")
      com.apollographql.apollo3.api.d_2.a(com.apollographql.apollo3.api.d_2.d(MessageDetailsContentPropertiesImpl_ResponseAdapter.Message, false, 1, null)).b(writer, customScalarAdapters, value.messages)
    }
  }
}
