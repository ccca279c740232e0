/*
 * Turns Apollo GraphQL responses for the message center into screen models. Each public parse
 * method casts response.data to its own operation's Data type, reads two optional fragments from
 * the same view field, and prefers the fullscreen prompt fragment over the content fragment. If
 * neither is present it throws UnhandledResponseException carrying the response text. Content goes
 * to private builders for message details or thread lists, prompts go to one shared prompt
 * builder, and any exception from Uri.parse is logged and becomes a null Uri instead of aborting
 * the parse.
 */
package com.torsavex.android.messagecenter

import android.net.Uri
import com.apollographql.apollo3.api.ApolloResponse
import com.torsavex.android.api.exception.UnhandledResponseException
import com.torsavex.android.apollo.MessageCenterViewQuery
import com.torsavex.android.apollo.MessageDetailsViewQuery
import com.torsavex.android.apollo.SendMessageCenterMessageMutation
import com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.fragment.MessageDetailsContentProperties
import com.torsavex.android.apollo.fragment.MessageProperties
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.messagecenter.model.AutomatedMessage
import com.torsavex.android.messagecenter.model.MessageDetailsGroup
import com.torsavex.android.messagecenter.model.MessageDetailsModel
import com.torsavex.android.messagecenter.model.MessageThread
import com.torsavex.android.messagecenter.model.MessageThreadModel
import com.torsavex.android.messagecenter.model.ReceivedMessage
import com.torsavex.android.messagecenter.model.SentMessage
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.screenmodel.FullScreenPromptModel
import com.torsavex.android.screenmodel.Prompt
import com.torsavex.android.screenmodel.ScreenModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no state, so one instance can serve any number of calls.
 */
internal class MessageCenterParserImpl : MessageCenterParser {
    override fun parseMessageDetails(response: ApolloResponse<*>): ScreenModel {
        // The nullable cast lets a response with null data fall through to the exception below,
        // but data of a different operation type throws ClassCastException here.
        val baseFullscreenPromptProps =
            (response.data as MessageDetailsViewQuery.Data?)?.messageDetailsView?.baseFullscreenPromptProperties
        val messageDetails =
            (response.data as MessageDetailsViewQuery.Data?)?.messageDetailsView?.messageDetailsContentProperties

        // Branch order decides precedence: when a response carries both a prompt and details, only
        // the prompt is shown.
        return when {
            (baseFullscreenPromptProps != null) -> {
                getFullScreenPromptModel(baseFullscreenPromptProps)
            }
            (messageDetails != null) -> {
                messageDetails.let { getMessageDetailsModel(it) }
            }
            else -> throw UnhandledResponseException(response.toString())
        }
    }

    /**
     * Same prompt-first pattern as parseMessageDetails, but the content is the
     * onConversationContent inline fragment of the center view.
     */
    override fun parseMessageThreadList(response: ApolloResponse<*>): ScreenModel {
        val baseFullscreenPromptProps =
            (response.data as MessageCenterViewQuery.Data?)?.messagesCenterView?.baseFullscreenPromptProperties
        val messageThreadContent =
            (response.data as MessageCenterViewQuery.Data?)?.messagesCenterView?.onConversationContent

        return when {
            (baseFullscreenPromptProps != null) -> {
                getFullScreenPromptModel(baseFullscreenPromptProps)
            }
            (messageThreadContent != null) -> {
                messageThreadContent.let { getMessageThreadModel(it) }
            }
            else -> throw UnhandledResponseException(response.toString())
        }
    }

    /**
     * The send mutation answers with the same details fragment type as the details query, so a
     * successful send yields a refreshed MessageDetailsModel through the same builder.
     */
    override fun parseSendMessage(response: ApolloResponse<*>): ScreenModel {
        val baseFullscreenPromptProps =
            (response.data as SendMessageCenterMessageMutation.Data?)?.sendMessageCenterMessage?.baseFullscreenPromptProperties
        val messageDetails =
            (response.data as SendMessageCenterMessageMutation.Data?)?.sendMessageCenterMessage?.messageDetailsContentProperties

        return when {
            (baseFullscreenPromptProps != null) -> {
                getFullScreenPromptModel(baseFullscreenPromptProps)
            }
            (messageDetails != null) -> {
                messageDetails.let { getMessageDetailsModel(it) }
            }
            else -> throw UnhandledResponseException(response.toString())
        }
    }

    /**
     * Builds the conversation screen, grouped by date, from the details fragment; only the image
     * URL can fail softly.
     */
    private fun getMessageDetailsModel(messageDetails: MessageDetailsContentProperties): MessageDetailsModel {
        val uri = runCatching { Uri.parse(messageDetails.imageUrl) }
            .onFailure { CarsLogger.e("Failed to parse message thread detail image URL: ${messageDetails.imageUrl}") }
            .getOrNull()
        val details = messageDetails.messages
        // One group per date entry, keeping the server's order.
        val detailsListGroup = List(details.size) {
            MessageDetailsGroup(
                date = details[it].date,
                messages = buildList {
                    // Each message is matched against the sent, received and automated fragments
                    // in that order, and a null deliveryDetails becomes an empty string.
                    for (j in details[it].messages.indices) {
                        details[it].messages[j].messageProperties.let { message ->
                            val newMessage = when {
                                (message.onSentMessage != null) -> SentMessage(
                                    body = message.onSentMessage.body,
                                    deliveryDetails = message.onSentMessage.deliveryDetails ?: "",
                                )

                                (message.onReceivedMessage != null) -> ReceivedMessage(
                                    body = message.onReceivedMessage.body,
                                    deliveryDetails = message.onReceivedMessage.deliveryDetails ?: "",
                                )

                                (message.onAutomatedMessage != null) -> AutomatedMessage(
                                    body = message.onAutomatedMessage.body,
                                    deliveryDetails = message.onAutomatedMessage.deliveryDetails ?: "",
                                )

                                else -> null
                            }
                            // A message matching none of the three fragments is dropped, so a
                            // group of three messages with one unknown type keeps two, and a group
                            // can end up empty.
                            newMessage?.let { add(it) }
                        }
                    }
                },
            )
        }
        // Remaining fields are copied as-is; imageUrl is null when parsing failed above.
        return MessageDetailsModel(
            messages = detailsListGroup.toImmutableList(),
            maxMessageLength = messageDetails.maxMessageLength,
            pricingInformation = messageDetails.pricingInformation,
            title = messageDetails.title,
            subTitle = messageDetails.subTitle,
            recipientId = messageDetails.recipientId,
            imageUrl = uri,
            threadId = messageDetails.threadId,
        )
    }

    /**
     * Builds one MessageThread per server thread, preserving list order.
     */
    private fun getMessageThreadModel(content: MessageCenterViewQuery.OnConversationContent): MessageThreadModel {
        val threadsList = List(content.threads.size) { i ->
            content.threads[i].run {
                // Unknown states fall back to UNREAD
                val threadState = runCatching {
                    // first throws NoSuchElementException when no entry's state string equals the
                    // server value, and runCatching turns that into the default after logging.
                    MessageThread.State.entries.first { it.state == state }
                }
                    .onFailure { CarsLogger.e("Failed to parse message thread state: $state") }
                    .getOrDefault(MessageThread.State.UNREAD)
                val uri = runCatching { Uri.parse(this@run.imageUrl) }
                    .onFailure { CarsLogger.e("Failed to parse message thread image URL: $imageUrl") }
                    .getOrNull()
                // imageOverlayText and externalAnalyticsContext are always null and selected is
                // always false in this list.
                MessageThread(
                    threadId = threadId,
                    title = title,
                    accessibilityDescriptor = accessibilityDescriptor,
                    state = threadState,
                    summaryMessage = summaryMessage,
                    imageOverlayText = null,
                    imageUrl = uri,
                    recipientId = recipientId,
                    lastActivityIndicator = lastActivityIndicator,
                    externalAnalyticsContext = null,
                    selected = false,
                )
            }
        }
        return MessageThreadModel(threadsList)
    }

    /**
     * The primary action is the first non-null button fragment in the order auth, edit profile,
     * retry; when none is present primaryAction stays null.
     */
    private fun getFullScreenPromptModel(baseFullscreenPromptProps: BaseFullscreenPromptProperties): FullScreenPromptModel {
        val authCall = baseFullscreenPromptProps.primaryAction.onAuthButton?.run {
            ButtonAction.Authenticate(
                label = actionLabel,
                accessibilityLabel = buttonAction,
            )
        } ?: baseFullscreenPromptProps.primaryAction.onEditProfileButton?.run {
            ButtonAction.EditProfile(
                label = actionLabel,
                accessibilityLabel = buttonAction,
            )
        } ?: baseFullscreenPromptProps.primaryAction.onRetryButton?.run {
            ButtonAction.Retry(
                label = actionLabel,
                accessibilityLabel = buttonAction,
            )
        }

        // prompts is null when promptBody is null; otherwise null entries are removed before
        // mapping, so a body of [a, null, b] yields two Prompt.Simple items.
        return FullScreenPromptModel(
            title = baseFullscreenPromptProps.promptTitle,
            message = baseFullscreenPromptProps.promptDescriptionMessage,
            backgroundImageUrl = runCatching { Uri.parse(baseFullscreenPromptProps.backgroundImageUrl) }
                .onFailure { CarsLogger.e("Failed to parse message center background image URL: ${baseFullscreenPromptProps.backgroundImageUrl}") }
                .getOrNull(),
            primaryAction = authCall,
            prompts = baseFullscreenPromptProps.promptBody?.filterNotNull()?.map { Prompt.Simple(it.content) },
        )
    }
}
