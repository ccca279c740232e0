/*
 * Converts Apollo GraphQL responses from six message center operations into UI models for prompts,
 * thread lists, thread details and element forms. Each override casts response.data to one
 * operation's Data type, checks that operation's possible result shapes in a fixed order, and
 * hands the first one present to a shared converter such as toSummaryCard, toThreadDetail,
 * toThreadList or copyComposeResult. If no shape is present, it throws the error that
 * ResponseErrors.fromResponse builds from the response. The converters wrap each Uri.parse in
 * runCatching and log a failure, so one bad URL string drops only that value and the mapping still
 * completes. The mapper keeps no state, so calls can happen in any order.
 */
package com.torsavex.android.messagecenter

import android.net.Uri
import com.apollographql.apollo.api.ApolloResponse
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.messagecenter.model.MessageThread
import com.torsavex.android.model.NavigationLinkType
import errors.ResponseErrors
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.ElementProperties
import app.graphql.adapter2.MessageCenterViewProperties
import app.graphql.adapter2.MessageDetailsContentProperties
import kotlinx.collections.immutable.toImmutableList
import app.logging.Logger
import messagedetail.Action
import messagedetail.Content
import messagedetail.ElementFieldMap
import messagedetail.FullScreenPromptModel
import messagedetail.DialogContentModel
import messages.MessageAutomatedAction
import messages.MessageDisclaimer
import messages.MessageGroup
import messages.MessageLinkAction
import messages.MessageNavigationLink
import messages.MessageReportAction
import messages.MessageTextAction
import messages.MessageThreadDetail
import com.torsavex.android.messagecenter.model.MessageThreadModel
import app.graphql.operations.BlockUserRequestMutation
import app.graphql.operations.MessageCenterViewQuery
import app.graphql.operations.MessageDetailsViewQuery
import app.graphql.operations.ReportUserFormQuery
import app.graphql.operations.SendMessageCenterMessageMutation
import app.graphql.operations.SubmitReportUserFormMutation

/**
 * Maps Apollo responses of the message center operations to message center models
 */
internal class MessageThreadResponseMapper : MessageFlowProvider {
  override fun inboxFlow(response: ApolloResponse<*>): DialogContentModel {
    // The nullable cast lets a response without data reach the throw at the end. Data from a
    // different operation would fail here with a ClassCastException instead.
    val data = response.data as MessageCenterViewQuery.Data?

    val summaryCard = data?.messagesCenterView?.baseFullscreenPromptProperties
    val threadList = data?.messagesCenterView?.messageCenterViewProperties

    // The summary card is checked first, so if a response carries both shapes the thread list is
    // ignored.
    if (summaryCard != null) return toSummaryCard(summaryCard)
    if (threadList != null) return toThreadList(threadList)

    // This is reached when data is null or neither field is set, so the thrown error comes from
    // the response itself rather than from missing mapped content.
    throw ResponseErrors.fromResponse(response)
  }

  override fun sentFlow(response: ApolloResponse<*>): DialogContentModel {
    val data = response.data as BlockUserRequestMutation.Data?

    val summaryCard = data?.blockUserRequest?.baseFullscreenPromptProperties
    val threadList = data?.blockUserRequest?.messageCenterViewProperties

    // Same order as in inboxFlow: a prompt takes precedence over the thread list returned by this
    // mutation.
    if (summaryCard != null) return toSummaryCard(summaryCard)
    if (threadList != null) return toThreadList(threadList)

    throw ResponseErrors.fromResponse(response)
  }

  override fun archivedFlow(response: ApolloResponse<*>): DialogContentModel {
    val data = response.data as MessageDetailsViewQuery.Data?

    val summaryCard = data?.messageDetailsView?.baseFullscreenPromptProperties
    val threadDetail = data?.messageDetailsView?.messageDetailsContentProperties

    // A full-screen prompt takes precedence over the thread detail, so the detail is mapped only
    // when no prompt was returned.
    if (summaryCard != null) return toSummaryCard(summaryCard)
    if (threadDetail != null) return toThreadDetail(threadDetail)

    throw ResponseErrors.fromResponse(response)
  }

  /** We get this from the SubmitReportUserForm mutation */
  override fun draftsFlow(response: ApolloResponse<*>): DialogContentModel {
    val data = response.data as SubmitReportUserFormMutation.Data?

    val composeResult = data?.submitReportUserForm?.elementProperties

    // This operation has a single result shape, so there is no precedence to settle before
    // throwing.
    if (composeResult != null) return copyComposeResult(composeResult)

    throw ResponseErrors.fromResponse(response)
  }

  /** We get this from the SendMessageCenterMessage mutation */
  override fun unreadFlow(response: ApolloResponse<*>): DialogContentModel {
    val data = response.data as SendMessageCenterMessageMutation.Data?

    val summaryCard = data?.sendMessageCenterMessage?.baseFullscreenPromptProperties
    val threadDetail = data?.sendMessageCenterMessage?.messageDetailsContentProperties

    // As in archivedFlow, a returned prompt is shown instead of the updated thread detail.
    if (summaryCard != null) return toSummaryCard(summaryCard)
    if (threadDetail != null) return toThreadDetail(threadDetail)

    throw ResponseErrors.fromResponse(response)
  }

  override fun starredFlow(response: ApolloResponse<*>): DialogContentModel {
    val data = response.data as ReportUserFormQuery.Data?

    val reportUserDataModel = data?.reportUserForm?.elementProperties

    // This uses the same converter as draftsFlow, because both operations return element
    // properties.
    if (reportUserDataModel != null) return copyComposeResult(reportUserDataModel)

    throw ResponseErrors.fromResponse(response)
  }

  /**
   * Builds a full-screen prompt in three steps. It chooses at most one primary action, parses the
   * background image URL, and keeps only the non-null body entries as simple content.
   */
  fun toSummaryCard(summaryCard: BaseFullscreenPromptProperties): FullScreenPromptModel {
    // The first primary action variant that is present becomes the button
    val primaryButton =
        when {
          summaryCard.primaryAction.onAuthButton != null -> {
            val button = summaryCard.primaryAction.onAuthButton!!
            Action.Authenticate(
                button.actionLabel,
                button.buttonAction,
                button.analyticsContext?.analyticsContextProperties?.context)
          }
          summaryCard.primaryAction.onRetryButton != null -> {
            val button = summaryCard.primaryAction.onRetryButton!!
            Action.Retry(
                button.actionLabel,
                button.buttonAction,
                button.analyticsContext?.analyticsContextProperties?.context)
          }
          summaryCard.primaryAction.onNavigateButton != null -> {
            val button = summaryCard.primaryAction.onNavigateButton!!
            val destinationTarget = button.actionTarget
            // If the target fails to parse, the whole navigate action becomes null, so the prompt
            // shows no primary button rather than a button with no destination.
            runCatching { Uri.parse(destinationTarget) }
                .onFailure {
                  Logger.instance.info("Unable to parse navigation target for primary navigate" +
                          " button: $destinationTarget")
                }
                .getOrNull()
                ?.let { destinationUri ->
                  Action.Navigate(
                      button.actionLabel,
                      button.buttonAction,
                      button.analyticsContext?.analyticsContextProperties?.context,
                      destinationUri)
                }
          }
          else -> {
            // No recognised action variant means the prompt is built with a null primaryAction.
            null
          }
        }

    // A null promptBody stays null in prompts, while a body of [a, null, b] yields two
    // Content.Simple entries. An external analytics context is created only when its properties
    // are present.
    return FullScreenPromptModel(
        title = summaryCard.promptTitle,
        message = summaryCard.promptDescriptionMessage,
        backgroundImageUrl =
        runCatching { Uri.parse(summaryCard.backgroundImageUrl) }.onFailure {
          Logger.instance.info(
              "Failed to parse message center background image URL: ${summaryCard.backgroundImageUrl}")
        }.getOrNull(),
        primaryAction = primaryButton,
        prompts = summaryCard.promptBody?.filterNotNull()?.map { Content.Simple(it.content) },
        externalAnalyticsContext = summaryCard.analyticsContext?.analyticsContextProperties?.let {
          ExternalAnalyticsContext(it.fingerprint, it.context)
        })
  }

  /**
   * Builds a thread detail. It converts the message groups and the disclaimer links, parses the
   * deal button target and the image URL, and then copies the remaining scalar fields through
   * unchanged.
   */
  fun toThreadDetail(threadDetail: MessageDetailsContentProperties): MessageThreadDetail {
    // Each group keeps its date, and its messages are mapped according to which message fragment
    // is present. A message with none of the three fragments is dropped by mapNotNull. A group in
    // which every message is dropped is still kept, with an empty list.
    val messageThreadDetailMessages = threadDetail.messages
        .map { group ->
          MessageGroup(
            group.date,
            group.messages.mapNotNull { message ->
              val messageProps = message.messageProperties
              val sentMessage = messageProps.onSentMessage
              val receivedMessageProps = messageProps.onReceivedMessage
              val notificationMessageProps = messageProps.onAutomatedMessage
              when {
                // Sent is checked before received and automated, so a message carrying several
                // fragments becomes a MessageTextAction. A missing deliveryDetails becomes an
                // empty string in every branch.
                sentMessage !== null -> {
                  MessageTextAction(
                    sentMessage.body,
                    sentMessage.deliveryDetails ?: "",
                  )
                }
                receivedMessageProps !== null -> {
                  MessageLinkAction(
                    receivedMessageProps.body,
                    receivedMessageProps.deliveryDetails ?: "",
                  )
                }
                notificationMessageProps !== null -> {
                  MessageAutomatedAction(
                    notificationMessageProps.body,
                    notificationMessageProps.deliveryDetails ?: "",
                  )
                }
                else -> null
              }
            })
        }
        .toImmutableList()


    val analyticsContext = threadDetail.analyticsContext?.analyticsContextProperties?.let {
      ExternalAnalyticsContext(it.fingerprint, it.context)
    }

    // Map links inside of disclaimer text to model links
    val disclaimerProperties = threadDetail.disclaimer.disclaimerProperties
    // Only navigate and report link variants survive mapNotNull. Both carry the link position,
    // link length, link text and destination unchanged, and the variant decides the model class
    // and its NavigationLinkType.
    val disclaimerLinks = disclaimerProperties.navigationLinks.mapNotNull {
      val properties = it.navigationLinkProperties

      when {
        properties.onNavigateLink != null -> {
          val reportProps = properties.onNavigateLink!!
          MessageNavigationLink(
            type = NavigationLinkType.NAVIGATE,
            linkStartPosition = reportProps.linkPosition,
            linkLength = reportProps.linkLength,
            disclaimerLinkText = reportProps.linkAction,
            url = reportProps.destination,
            analyticsContext = reportProps.analyticsContext?.analyticsContextProperties?.context
          )
        }
        properties.onReportLink != null -> {
          val reportProps = properties.onReportLink!!
          MessageReportAction(
            type = NavigationLinkType.REPORT,
            linkStartPosition = reportProps.linkPosition,
            linkLength = reportProps.linkLength,
            disclaimerLinkText = reportProps.linkAction,
            url = reportProps.destination,
            analyticsContext = reportProps.analyticsContext?.analyticsContextProperties?.context
          )
        }
        else -> null
      }

    }

    val disclaimerModel = MessageDisclaimer(
      disclaimerText = disclaimerProperties.text,
      navigationLinks = disclaimerLinks
    )

    // Only the navigate-button variant of the deal link is considered. A missing button or an
    // unparseable target leaves dealMessage null.
    val dealButton = threadDetail.caramelDealLink?.onNavigateButton
    val dealAction =
      if (dealButton != null) {

      val destinationTarget = dealButton.actionTarget
      runCatching {
        Uri.parse(destinationTarget)
      }
        .onFailure {
          Logger.instance.info(
            "Unable to parse navigation target for primary navigate button:" +
                " $destinationTarget"
          )
        }
        .getOrNull()
        ?.let { destinationUri ->
          Action.Navigate(
            dealButton.actionLabel,
            dealButton.buttonAction,
            dealButton.analyticsContext?.analyticsContextProperties?.context,
            destinationUri,
          )
        }
      } else null

    // A failed parse is logged and gives a null imageUrl, so a bad image URL does not fail the
    // whole thread detail.
    val imageUri = runCatching { Uri.parse(threadDetail.imageUrl) }
      .onFailure {
        Logger.instance.info(
        "Failed to parse message thread detail image URL: ${threadDetail.imageUrl}")
      }
      .getOrNull()

    return MessageThreadDetail(
      imageOverlayText = threadDetail.imageOverlayText,
      imageUrl = imageUri,
      maxMessageLength =  threadDetail.maxMessageLength,
      messages =  messageThreadDetailMessages,
      pricingInformation = threadDetail.pricingInformation,
      dealMessage =  dealAction,
      recipientId = threadDetail.recipientId,
      subTitle = threadDetail.subTitle,
      threadId =  threadDetail.threadId,
      title = threadDetail.title,
      listingId =  threadDetail.listingId,
      sendError = threadDetail.sendError,
      disclaimer = disclaimerModel,
      isThreadInactive =  threadDetail.threadInactive,
        analyticsContext = analyticsContext,
      )
  }

  fun toThreadList(threadList: MessageCenterViewProperties): MessageThreadModel {
    // Each thread is mapped independently, so a bad state or image URL affects only that thread's
    // entry and not the list.
    val threadListItems = threadList.threads.map { thread ->
      Triple(
        thread.threadId,
        runCatching {
          // The raw state string is compared with each enum entry's state. When none matches,
          // first throws NoSuchElementException, and runCatching logs it and falls back to UNREAD.
          // So an unrecognised state string shows the thread as UNREAD.
          MessageThread.State.entries.first { messageThreadState ->
            messageThreadState.state == thread.state
          }
        }.onFailure {
          Logger.instance.info("Failed to parse message thread state: ${thread.state}")
        }.getOrDefault(MessageThread.State.UNREAD),
        runCatching {
          Uri.parse(thread.imageUrl)
        }
          .onFailure {
            Logger.instance.info("Failed to parse message thread image URL: ${thread.imageUrl}")
          }
          .getOrNull())
      .let { (threadId, messageThreadState, imageUri) ->
        val analyticsContext = thread.analyticsContext?.analyticsContextProperties?.let {
          ExternalAnalyticsContext(it.fingerprint, it.context)
        }

        // The arguments are positional, so their order must match the MessageThread constructor.
        // The last argument is fixed to false for every mapped thread.
        MessageThread(
          threadId,
          thread.title ,
          thread.accessibilityDescriptor,
          messageThreadState ,
          thread.summaryMessage,
          thread.imageOverlayText,
          imageUri,
          thread.recipientId,
          thread.lastActivityIndicator,
          analyticsContext,
          false
        )
      }
    }

    // This is the list-level analytics context, separate from the one built for each individual
    // thread.
    val analyticsContext = threadList.analyticsContext?.analyticsContextProperties?.let {
      ExternalAnalyticsContext(it.fingerprint, it.context)
    }

    // The thread order from the response is kept as it is, because map preserves ordering.
    return MessageThreadModel(threadListItems, analyticsContext)
  }

  /**
   * Builds a new ElementProperties from only the elements and title of the input, passing the same
   * elements reference through. It then wraps the result in an ElementFieldMap.
   */
  fun copyComposeResult(composeResults: ElementProperties): ElementFieldMap {
    return ElementFieldMap(
      ElementProperties(
        composeResults.elements,
        composeResults.title
      )
    )
  }
}
