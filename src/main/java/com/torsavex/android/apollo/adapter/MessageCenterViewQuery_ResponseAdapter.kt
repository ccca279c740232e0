/*
 * Turns the JSON response for MessageCenterViewQuery into its Kotlin models and writes those
 * models back to JSON, one adapter object per nested level. Data reads the optional
 * messagesCenterView object and buffers it. MessagesCenterView first reads only __typename, then
 * rewinds and re-reads the same object with each fragment adapter whose type condition matches.
 * OnConversationContent reads a list of Thread objects, and Thread reads eight required strings.
 * Every toJson mirrors its fromJson, writing the same keys inside the object that the caller's
 * obj() wrapper opens.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.torsavex.android.apollo.MessageCenterViewQuery
import com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.fragment.BaseFullscreenPromptPropertiesImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "SpellCheckingInspection",
    "UnnecessaryOptInAnnotation", "unused")
public object MessageCenterViewQuery_ResponseAdapter {
    /**
     * @see [com.torsavex.android.apollo.MessageCenterViewQuery.Data]
     */
    public object Data : Adapter<MessageCenterViewQuery.Data> {
        /**
         * The position of each name here is the index that selectName returns, so it must stay in
         * step with the numbered branches of the when in fromJson.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "messagesCenterView"
        )


        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCenterViewQuery.Data {
            var _messagesCenterView: MessageCenterViewQuery.MessagesCenterView? = null

            // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object
            // has no more keys, so the else branch ends the loop at the end of the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole nested object, so MessagesCenterView.fromJson
                    // can call rewind() on it, and nullable() turns a JSON null into a Kotlin
                    // null; if the key is missing, the field also stays null.
                    0 -> _messagesCenterView = MessageCenterViewQuery_ResponseAdapter.MessagesCenterView.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MessageCenterViewQuery.Data(
              messagesCenterView = _messagesCenterView
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCenterViewQuery.Data) {
          writer.name("messagesCenterView")
          // The key is always written, and a null messagesCenterView is written as a JSON null.
          MessageCenterViewQuery_ResponseAdapter.MessagesCenterView.obj(true).nullable().toJson(writer, customScalarAdapters, value.messagesCenterView)
        }
    }

    /**
     * @see [com.torsavex.android.apollo.MessageCenterViewQuery.MessagesCenterView]
     */
    public object MessagesCenterView : Adapter<MessageCenterViewQuery.MessagesCenterView> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )


        /**
         * Works in two passes over one buffered object: a first pass that finds __typename, then
         * one re-read per matching fragment, each filling its own nullable property.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCenterViewQuery.MessagesCenterView {
            var __typename: String? = null
            var _onConversationContent: MessageCenterViewQuery.OnConversationContent? = null
            var _baseFullscreenPromptProperties: BaseFullscreenPromptProperties? = null

            // Only __typename is matched in this pass, so keys such as threads are skipped here
            // and read later by the fragment adapters.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws IllegalStateException when the object has no __typename, because the fragment
            // checks below cannot run without it.
            check(__typename != null) {
              "__typename was not found"
            }

            // Each check tests whether __typename is among the listed type names, so with
            // "ConversationContent" only this branch runs, onConversationContent is filled and
            // baseFullscreenPromptProperties stays null.
            if (possibleTypes("ConversationContent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // The first pass has already read past every key, so the reader goes back to the
                // start of the object; this depends on the buffering that obj(true) sets up in
                // Data.
                reader.rewind()
                _onConversationContent = MessageCenterViewQuery_ResponseAdapter.OnConversationContent.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("BaseFullscreenPrompt").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _baseFullscreenPromptProperties = BaseFullscreenPromptPropertiesImpl_ResponseAdapter.BaseFullscreenPromptProperties.fromJson(reader, customScalarAdapters)
            }

            return MessageCenterViewQuery.MessagesCenterView(
              __typename = __typename,
              onConversationContent = _onConversationContent,
              baseFullscreenPromptProperties = _baseFullscreenPromptProperties
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCenterViewQuery.MessagesCenterView) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // Fragment fields are written flat into the same object after __typename, and only for
          // fragments that are non-null, which keeps the output in the shape that fromJson reads
          // back.
          value.onConversationContent?.let { MessageCenterViewQuery_ResponseAdapter.OnConversationContent.toJson(writer, customScalarAdapters, it) }
          value.baseFullscreenPromptProperties?.let { BaseFullscreenPromptPropertiesImpl_ResponseAdapter.BaseFullscreenPromptProperties.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * @see [com.torsavex.android.apollo.MessageCenterViewQuery.OnConversationContent]
     */
    public object OnConversationContent : Adapter<MessageCenterViewQuery.OnConversationContent> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "threads"
        )


        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCenterViewQuery.OnConversationContent {
            var _threads: List<MessageCenterViewQuery.Thread>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _threads = MessageCenterViewQuery_ResponseAdapter.Thread.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MessageCenterViewQuery.OnConversationContent(
              threads = _threads!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCenterViewQuery.OnConversationContent) {
          writer.name("threads")
          MessageCenterViewQuery_ResponseAdapter.Thread.obj().list().toJson(writer, customScalarAdapters, value.threads)
        }
    }

    /**
     * @see [com.torsavex.android.apollo.MessageCenterViewQuery.Thread]
     */
    public object Thread : Adapter<MessageCenterViewQuery.Thread> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "threadId",
            "title",
            "accessibilityDescriptor",
            "lastActivityIndicator",
            "imageUrl",
            "recipientId",
            "state",
            "summaryMessage"
        )


        /**
         * Each field is read in whatever order the keys appear in the JSON, and a key that appears
         * twice keeps its last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCenterViewQuery.Thread {
            var _threadId: String? = null
            var _title: String? = null
            var _accessibilityDescriptor: String? = null
            var _lastActivityIndicator: String? = null
            var _imageUrl: String? = null
            var _recipientId: String? = null
            var _state: String? = null
            var _summaryMessage: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _threadId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _accessibilityDescriptor = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _lastActivityIndicator = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _recipientId = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _summaryMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All eight fields are required, so if any key is missing the matching !! throws
            // NullPointerException and the whole Thread fails to parse.
            return MessageCenterViewQuery.Thread(
              threadId = _threadId!!,
              title = _title!!,
              accessibilityDescriptor = _accessibilityDescriptor!!,
              lastActivityIndicator = _lastActivityIndicator!!,
              imageUrl = _imageUrl!!,
              recipientId = _recipientId!!,
              state = _state!!,
              summaryMessage = _summaryMessage!!
            )
        }

        /**
         * Keys are written in the same order as RESPONSE_NAMES, each as a plain string.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCenterViewQuery.Thread) {
          writer.name("threadId")
          StringAdapter.toJson(writer, customScalarAdapters, value.threadId)

          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)

          writer.name("accessibilityDescriptor")
          StringAdapter.toJson(writer, customScalarAdapters, value.accessibilityDescriptor)

          writer.name("lastActivityIndicator")
          StringAdapter.toJson(writer, customScalarAdapters, value.lastActivityIndicator)

          writer.name("imageUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

          writer.name("recipientId")
          StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)

          writer.name("state")
          StringAdapter.toJson(writer, customScalarAdapters, value.state)

          writer.name("summaryMessage")
          StringAdapter.toJson(writer, customScalarAdapters, value.summaryMessage)
        }
    }
}
