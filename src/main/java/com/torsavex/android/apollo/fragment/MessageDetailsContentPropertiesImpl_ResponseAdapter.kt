/*
 * Converts JSON responses into MessageDetailsContentProperties objects and back, with one adapter
 * for each nested type. The top adapter reads the scalar fields and passes the messages array to
 * the Message adapter through list(). Message in turn passes each inner entry to Message1 through
 * a buffered object adapter. Message1 reads only __typename, then rewinds and lets the
 * MessageProperties fragment adapter read the same JSON object again. Writing follows the same
 * nesting, and the adapters hold no state beyond their fixed name lists.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj



object MessageDetailsContentPropertiesImpl_ResponseAdapter {
  object Message : Adapter<com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message> {
    /**
     * The position in this list is what selectName returns, so the branches in fromJson must
     * follow this order: 0 is date and 1 is messages.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "date",
        "messages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message {
      var date: String? = null
      var messages: List<com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message1>? = null
      // Fields are matched by name in whatever order they arrive, and the loop stops once
      // selectName matches no further listed name. If a field appears twice, its later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each entry so that Message1 can rewind it, and list() applies this
          // to every element of the array. An empty array gives an empty list.
          1 -> messages = MessageDetailsContentPropertiesImpl_ResponseAdapter.Message1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw a NullPointerException when a field was absent, so a response without
      // date or messages fails here instead of producing a partial object.
      return com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message(
              date = date!!,
              messages = messages!!
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message
    ) {
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("messages")
      // This must use the same buffered object-in-list wrapping as fromJson, so that each entry is
      // written as its own JSON object.
      MessageDetailsContentPropertiesImpl_ResponseAdapter.Message1.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  object Message1 : Adapter<com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message1> {
    /**
     * Only __typename is read directly here; every other field of an entry belongs to the
     * MessageProperties fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // The rewind works only because the caller buffered this entry with obj(true). The fragment
      // adapter then picks up the fields that the first pass skipped.
      val messageProperties =
          MessagePropertiesImpl_ResponseAdapter.MessageProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message1(
              __typename = __typename!!,
              messageProperties = messageProperties
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message1
    ) {
      // __typename is written first, and the fragment's fields follow in the same object with no
      // wrapper. This mirrors how fromJson reads both from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessagePropertiesImpl_ResponseAdapter.MessageProperties.toJson(writer, customScalarAdapters, value.messageProperties)
    }
  }

  object MessageDetailsContentProperties : Adapter<com.torsavex.android.apollo.fragment.MessageDetailsContentProperties> {
    /**
     * The branch numbers in fromJson depend on this order. For example, index 6 must stay
     * maxMessageLength so that it is read by IntAdapter rather than StringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "subTitle",
        "pricingInformation",
        "imageUrl",
        "recipientId",
        "threadId",
        "maxMessageLength",
        "messages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.MessageDetailsContentProperties {
      var title: String? = null
      var subTitle: String? = null
      var pricingInformation: String? = null
      var imageUrl: String? = null
      var recipientId: String? = null
      var threadId: String? = null
      var maxMessageLength: Int? = null
      var messages: List<com.torsavex.android.apollo.fragment.MessageDetailsContentProperties.Message>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> subTitle = StringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> pricingInformation = StringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> imageUrl = StringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> recipientId = StringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> threadId = StringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> maxMessageLength = IntAdapter.fromJson(reader,
              customScalarAdapters)
          // Outer entries use obj() without buffering because Message never rewinds; only the
          // inner arrays are buffered.
          7 -> messages = MessageDetailsContentPropertiesImpl_ResponseAdapter.Message.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing value for any of the eight fields makes its !! throw, so all of them are
      // required in the response.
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
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.MessageDetailsContentProperties
    ) {
      // Fields are written in RESPONSE_NAMES order, but reading back does not depend on that order
      // because fromJson matches fields by name.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
      writer.name("pricingInformation")
      StringAdapter.toJson(writer, customScalarAdapters, value.pricingInformation)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("recipientId")
      StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)
      writer.name("threadId")
      StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
      writer.name("maxMessageLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxMessageLength)
      writer.name("messages")
      MessageDetailsContentPropertiesImpl_ResponseAdapter.Message.obj().list().toJson(writer, customScalarAdapters, value.messages)
    }
  }
}
