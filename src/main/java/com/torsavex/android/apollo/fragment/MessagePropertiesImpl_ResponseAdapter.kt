/*
 * Converts MessageProperties to and from JSON with Apollo's JsonReader and JsonWriter. The outer
 * adapter first reads __typename. Then, for each message type whose type condition matches that
 * name, it rewinds the reader and lets the matching inner adapter read body and deliveryDetails
 * from the same object. The three inner adapters have the same shape: they read names until one
 * falls outside their list, then build their data class. On write, the outer adapter emits
 * __typename and then the fields of each non-null branch, with no begin/end of its own, so the
 * caller must have opened the enclosing object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter


public object MessagePropertiesImpl_ResponseAdapter {
  public object MessageProperties : Adapter<com.torsavex.android.apollo.fragment.MessageProperties> {
    /**
     * Only __typename is picked out on this first pass, so selectName returning 0 means that key
     * and any other result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.torsavex.android.apollo.fragment.MessageProperties {
      var __typename: String? = null
      while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the object carried no __typename, because every type
      // condition below needs it.
      check(__typename != null) {
        "__typename was not found"
      }

      var onSentMessage: com.torsavex.android.apollo.fragment.MessageProperties.OnSentMessage? = null
      // The branch is taken only when __typename satisfies the SentMessage condition. For example,
      // "SentMessage" fills onSentMessage, "ReceivedMessage" fills only onReceivedMessage, and an
      // unmatched name such as "Other" leaves all three branches null.
      if (possibleTypes("SentMessage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null) &&
            true) {
        // The loop above has already moved past the fields, so the reader must return to the start
        // of the object before the inner adapter can find body and deliveryDetails.
        reader.rewind()
        onSentMessage = OnSentMessage.fromJson(reader, customScalarAdapters)
      }

      var onReceivedMessage: com.torsavex.android.apollo.fragment.MessageProperties.OnReceivedMessage? = null
      if (possibleTypes("ReceivedMessage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null) &&
            true) {
        reader.rewind()
        onReceivedMessage = OnReceivedMessage.fromJson(reader, customScalarAdapters)
      }

      var onAutomatedMessage: com.torsavex.android.apollo.fragment.MessageProperties.OnAutomatedMessage? = null
      if (possibleTypes("AutomatedMessage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null) &&
            true) {
        reader.rewind()
        onAutomatedMessage = OnAutomatedMessage.fromJson(reader, customScalarAdapters)
      }

      // Branches whose condition did not match stay null here.
      return com.torsavex.android.apollo.fragment.MessageProperties(
        __typename = __typename,
        onSentMessage = onSentMessage,
        onReceivedMessage = onReceivedMessage,
        onAutomatedMessage = onAutomatedMessage,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.MessageProperties,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each branch's fields are written only if that branch was set when parsing or building the
      // value.
      if (value.onSentMessage != null) {
        OnSentMessage.toJson(writer, customScalarAdapters, value.onSentMessage)
      }
      if (value.onReceivedMessage != null) {
        OnReceivedMessage.toJson(writer, customScalarAdapters, value.onReceivedMessage)
      }
      if (value.onAutomatedMessage != null) {
        OnAutomatedMessage.toJson(writer, customScalarAdapters, value.onAutomatedMessage)
      }
    }

  }

  /**
   * Reads and writes the SentMessage branch. Its fields live directly in the message object, not
   * in a nested object.
   */
  public object OnSentMessage : Adapter<com.torsavex.android.apollo.fragment.MessageProperties.OnSentMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("body", "deliveryDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.MessageProperties.OnSentMessage {
      var body: String? = null
      var deliveryDetails: String? = null
      while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used because body must be a non-null string.
          0 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here and keeps it as null.
          1 -> deliveryDetails = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If body never appeared in the object, the !! throws NullPointerException instead of
      // building a message without a body.
      return com.torsavex.android.apollo.fragment.MessageProperties.OnSentMessage(
        body = body!!,
        deliveryDetails = deliveryDetails,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.MessageProperties.OnSentMessage,
    ) {
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      // deliveryDetails is always written, as JSON null when absent, so the output always carries
      // both keys.
      writer.name("deliveryDetails")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryDetails)
    }
  }

  /**
   * Same read and write steps as OnSentMessage, applied to the ReceivedMessage branch.
   */
  public object OnReceivedMessage : Adapter<com.torsavex.android.apollo.fragment.MessageProperties.OnReceivedMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("body", "deliveryDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.MessageProperties.OnReceivedMessage {
      var body: String? = null
      var deliveryDetails: String? = null
      while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
          0 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> deliveryDetails = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with the sent branch, a missing body makes the !! throw.
      return com.torsavex.android.apollo.fragment.MessageProperties.OnReceivedMessage(
        body = body!!,
        deliveryDetails = deliveryDetails,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.MessageProperties.OnReceivedMessage,
    ) {
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("deliveryDetails")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryDetails)
    }
  }

  /**
   * Same read and write steps as OnSentMessage, applied to the AutomatedMessage branch.
   */
  public object OnAutomatedMessage : Adapter<com.torsavex.android.apollo.fragment.MessageProperties.OnAutomatedMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("body", "deliveryDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.MessageProperties.OnAutomatedMessage {
      var body: String? = null
      var deliveryDetails: String? = null
      while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
          0 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> deliveryDetails = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing body makes the !! throw here as well, while a missing deliveryDetails stays
      // null.
      return com.torsavex.android.apollo.fragment.MessageProperties.OnAutomatedMessage(
        body = body!!,
        deliveryDetails = deliveryDetails,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.MessageProperties.OnAutomatedMessage,
    ) {
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      // Written even when null, matching the other two inner adapters.
      writer.name("deliveryDetails")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryDetails)
    }
  }
}
