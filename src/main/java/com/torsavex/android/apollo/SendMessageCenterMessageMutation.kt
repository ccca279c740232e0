/*
 * Describes one GraphQL mutation that posts message text to a thread, with both passed as required
 * String variables, and reads back sendMessageCenterMessage. The reply is polymorphic: its
 * __typename decides which of the two fragments, BaseFullscreenPromptProperties or
 * MessageDetailsContentProperties, is filled, so SendMessageCenterMessage holds both as nullable.
 * serializeVariables writes message and threadId, document() or id() identifies the operation, and
 * adapter() parses the reply into Data along the rootField() tree.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.SendMessageCenterMessageMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.SendMessageCenterMessageMutation_VariablesAdapter
import com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.fragment.MessageDetailsContentProperties
import com.torsavex.android.apollo.selections.SendMessageCenterMessageMutationSelections
import com.torsavex.android.apollo.type.RootMutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both values map to String! variables; empty strings pass the type check, and maxMessageLength
 * arrives only in the reply, so it is not checked here.
 */
data class SendMessageCenterMessageMutation(
    val message: String,
    val threadId: String
) : Mutation<SendMessageCenterMessageMutation.Data> {
    companion object {
        const val OPERATION_ID: String =
            "6d347fd7fae9908272fd28fcf42d15e01bdeaa154bb8fbc242101d60796d3fbe"

        const val OPERATION_NAME: String = "SendMessageCenterMessage"

        /**
         * MessageDetailsContentProperties spreads MessageProperties, so that fragment must also be
         * defined in the document even though no result class field holds it directly.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SendMessageCenterMessage(\$message: String!, \$threadId: String!) { sendMessageCenterMessage(message: \$message, threadId: \$threadId) { __typename ...BaseFullscreenPromptProperties ...MessageDetailsContentProperties } }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { promptTitle promptDescriptionMessage backgroundImageUrl promptBody { content } primaryAction { __typename ... on EditProfileButton { actionLabel buttonAction } ... on AuthButton { actionLabel buttonAction } ... on RetryButton { actionLabel buttonAction } } }  fragment MessageProperties on ThreadMessage { __typename ... on SentMessage { body deliveryDetails } ... on ReceivedMessage { body deliveryDetails } ... on AutomatedMessage { body deliveryDetails } }  fragment MessageDetailsContentProperties on MessageDetailsContent { title subTitle pricingInformation imageUrl recipientId threadId maxMessageLength messages { date messages { __typename ...MessageProperties } } }"
    }

    data class Data(
        val sendMessageCenterMessage: SendMessageCenterMessage?
    ) : Mutation.Data

    /**
     * A reply whose __typename matches only MessageDetailsContent fills
     * messageDetailsContentProperties and leaves baseFullscreenPromptProperties null, and the
     * reverse holds for a prompt type.
     */
    data class SendMessageCenterMessage(
        val __typename: String,
        val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
        val messageDetailsContentProperties: MessageDetailsContentProperties?
    )

    /**
     * obj() wraps the Data adapter so it reads a JSON object.
     */
    override fun adapter() = SendMessageCenterMessageMutation_ResponseAdapter.Data.obj()

    override fun document() = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name() = "SendMessageCenterMessage"

    /**
     * Roots the field tree at "data", typed as the mutation root type rather than the query root.
     */
    override fun rootField() = CompiledField.Builder("data", RootMutationType.Companion.type)
        .selections(SendMessageCenterMessageMutationSelections.__root).build()

    /**
     * Writes message and threadId as the $message and $threadId variables through the generated
     * variables adapter.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) =
        SendMessageCenterMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
