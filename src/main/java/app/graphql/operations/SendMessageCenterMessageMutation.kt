package app.graphql.operations

import K1.S_2
import app.graphql.adapter.MessageInputAdapter
import app.graphql.adapter.SendMessageCenterMessageAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.MessageDetailsContentProperties
import app.graphql.input.MutationSchema
import app.query.SendMessageCenterMessageQuery

/**
 * Sends a message to the message center.
 */
public data class SendMessageCenterMessageMutation(
  public val message: String,
  public val threadId: String
) : S_2<SendMessageCenterMessageMutation.Data> {
  override fun b(): String = OPERATION_ID

  override fun c(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name in OPERATION_DOCUMENT.
   */
  override fun f(): String = "SendMessageCenterMessage"

  override fun d(): K1.r_2 = K1.r_2.a_2("data", MutationSchema.rootMutationType)
      .e(SendMessageCenterMessageQuery.selections)
      .c()

  override fun a(): K1.a_2<Data> =
      K1.b_2.d(SendMessageCenterMessageAdapter, false, 1, null)

  override fun e(writer: O1.d_2, customScalarAdapters: K1.A_2,
      withDefaultValues: Boolean) = MessageInputAdapter.write(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * sendMessageCenterMessage is nullable, so a null result must be handled before reading either
   * fragment.
   */
  public data class Data(
    public val sendMessageCenterMessage: SendMessageCenterMessage?
  ) : S_2.a_2

  /**
   * The document spreads two fragments with different type conditions onto this result, so which
   * one matches depends on __typename. That is why both properties are nullable and __typename is
   * always selected.
   */
  public data class SendMessageCenterMessage(
    public val __typename: String,
    public val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
    public val messageDetailsContentProperties: MessageDetailsContentProperties?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b2909870d2b1e70a73b45700e2f06fb402529aeddda6be81373a4fff12a81d88"

    /**
     * Both variables are String! here, matching the two non-null constructor properties. The
     * fragment definitions after the operation must cover every spread used, including the nested
     * AnalyticsContextProperties, NavigationLinkProperties, DisclaimerProperties and
     * MessageProperties.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SendMessageCenterMessage(\$message: String!, \$threadId: String!) { sendMessageCenterMessage(message: \$message, threadId: \$threadId) { __typename ...BaseFullscreenPromptProperties ...MessageDetailsContentProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } } promptBody { content } promptDescriptionMessage promptTitle }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment DisclaimerProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text }  fragment MessageProperties on ThreadMessage { __typename ... on SentMessage { body deliveryDetails } ... on ReceivedMessage { body deliveryDetails } ... on AutomatedMessage { body deliveryDetails } }  fragment MessageDetailsContentProperties on MessageDetailsContent { analyticsContext { __typename ...AnalyticsContextProperties } title subTitle pricingInformation imageOverlayText caramelDealLink { __typename ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } } imageUrl recipientId threadId maxMessageLength listingId threadInactive disclaimer { __typename ...DisclaimerProperties } messages { date messages { __typename ...MessageProperties } } sendError }"
  }
}
