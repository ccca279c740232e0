/*
 * Turns the JSON response for MessageDetailsViewQuery into Kotlin models and writes those models
 * back. Data reads the optional messageDetailsView object and buffers it. MessageDetailsView reads
 * __typename, then rewinds once for each fragment whose type matches and hands the whole object to
 * that fragment's adapter. The fields come out as a BaseFullscreenPromptProperties and a
 * MessageDetailsContentProperties, and either may be null. In toJson, __typename is written first,
 * then the fields of each non-null fragment, all in the same object.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.torsavex.android.apollo.MessageDetailsViewQuery
import com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.fragment.BaseFullscreenPromptPropertiesImpl_ResponseAdapter
import com.torsavex.android.apollo.fragment.MessageDetailsContentProperties
import com.torsavex.android.apollo.fragment.MessageDetailsContentPropertiesImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "SpellCheckingInspection",
    "UnnecessaryOptInAnnotation", "unused")
public object MessageDetailsViewQuery_ResponseAdapter {
    /**
     * @see [com.torsavex.android.apollo.MessageDetailsViewQuery.Data]
     */
    public object Data : Adapter<MessageDetailsViewQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "messageDetailsView"
        )


        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageDetailsViewQuery.Data {
            var _messageDetailsView: MessageDetailsViewQuery.MessageDetailsView? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so the rewind() calls in
                    // MessageDetailsView.fromJson can work, and a JSON null or a missing key
                    // leaves messageDetailsView null.
                    0 -> _messageDetailsView = MessageDetailsViewQuery_ResponseAdapter.MessageDetailsView.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MessageDetailsViewQuery.Data(
              messageDetailsView = _messageDetailsView
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageDetailsViewQuery.Data) {
          writer.name("messageDetailsView")
          MessageDetailsViewQuery_ResponseAdapter.MessageDetailsView.obj(true).nullable().toJson(writer, customScalarAdapters, value.messageDetailsView)
        }
    }

    /**
     * @see [com.torsavex.android.apollo.MessageDetailsViewQuery.MessageDetailsView]
     */
    public object MessageDetailsView : Adapter<MessageDetailsViewQuery.MessageDetailsView> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )


        /**
         * The first loop matches only __typename and skips every other key; the fragment adapters
         * then read those keys after a rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageDetailsViewQuery.MessageDetailsView {
            var __typename: String? = null
            var _baseFullscreenPromptProperties: BaseFullscreenPromptProperties? = null
            var _messageDetailsContentProperties: MessageDetailsContentProperties? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            check(__typename != null) {
              "__typename was not found"
            }

            // The check passes only when __typename equals "BaseFullscreenPrompt", so for a
            // typename of "MessageDetailsContent" only the second branch runs, and at most one
            // fragment is filled.
            if (possibleTypes("BaseFullscreenPrompt").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _baseFullscreenPromptProperties = BaseFullscreenPromptPropertiesImpl_ResponseAdapter.BaseFullscreenPromptProperties.fromJson(reader, customScalarAdapters)
            }

            if (possibleTypes("MessageDetailsContent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // Each matching fragment needs its own rewind, because the previous pass has
                // already read to the end of the object.
                reader.rewind()
                _messageDetailsContentProperties = MessageDetailsContentPropertiesImpl_ResponseAdapter.MessageDetailsContentProperties.fromJson(reader, customScalarAdapters)
            }

            return MessageDetailsViewQuery.MessageDetailsView(
              __typename = __typename,
              baseFullscreenPromptProperties = _baseFullscreenPromptProperties,
              messageDetailsContentProperties = _messageDetailsContentProperties
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageDetailsViewQuery.MessageDetailsView) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // A null fragment writes nothing, so the output holds only __typename plus the fields of
          // the fragment that was actually parsed.
          value.baseFullscreenPromptProperties?.let { BaseFullscreenPromptPropertiesImpl_ResponseAdapter.BaseFullscreenPromptProperties.toJson(writer, customScalarAdapters, it) }
          value.messageDetailsContentProperties?.let { MessageDetailsContentPropertiesImpl_ResponseAdapter.MessageDetailsContentProperties.toJson(writer, customScalarAdapters, it) }
        }
    }
}
