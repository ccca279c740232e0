/*
 * Defines the mutation that posts a message into a message thread. MessageInputAdapter writes
 * message and threadId as non-null String variables. SendMessageCenterMessageAdapter reads the
 * result into Data, whose single field holds a __typename plus two fragment objects. The returned
 * object is spread with both a BaseFullscreenPrompt fragment and a MessageDetailsContent fragment,
 * so which one is filled depends on the __typename that comes back.
 */
package app.graphql.operations

import app.graphql.adapter.MessageInputAdapter
import app.graphql.adapter.SendMessageCenterMessageAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.MessageDetailsContentProperties
import app.graphql.input.MutationSchema
import app.query.SendMessageCenterMessageQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Sends a message to the message center.
 */
public data class SendMessageCenterMessageMutation(
  public val message: String,
  public val threadId: String
) : Mutation<SendMessageCenterMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "SendMessageCenterMessage"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
      .selections(SendMessageCenterMessageQuery.selections)
      .build()

  override fun adapter(): Adapter<Data> =
      SendMessageCenterMessageAdapter.obj()

  /**
   * The two constructor properties reach the request only through MessageInputAdapter, which
   * receives the whole instance. The document declares both as String!, so neither is wrapped in
   * Optional and neither can be left out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) = MessageInputAdapter.write(writer, this,
      customScalarAdapters, withDefaultValues)

  public data class Data(
    public val sendMessageCenterMessage: SendMessageCenterMessage?
  ) : Mutation.Data

  /**
   * Both fragment fields are nullable because each is filled only when the returned __typename
   * satisfies that fragment's type condition. Callers check __typename, or test each field for
   * null, to tell a fullscreen prompt from message details content.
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
     * Holds the operation plus every fragment it reaches, directly or through nesting.
     * MessageDetailsContentProperties pulls in DisclaimerProperties, which pulls in
     * NavigationLinkProperties, and MessageProperties is spread inside messages. Several of them,
     * including both top-level fragments, also spread AnalyticsContextProperties. A spread left in
     * this text without its definition would be an undefined reference for the server, so any
     * fragment still spread must stay defined here.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SendMessageCenterMessage(\$message: String!, \$threadId: String!) { sendMessageCenterMessage(message: \$message, threadId: \$threadId) { __typename ...BaseFullscreenPromptProperties ...MessageDetailsContentProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } } promptBody { content } promptDescriptionMessage promptTitle }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment DisclaimerProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text }  fragment MessageProperties on ThreadMessage { __typename ... on SentMessage { body deliveryDetails } ... on ReceivedMessage { body deliveryDetails } ... on AutomatedMessage { body deliveryDetails } }  fragment MessageDetailsContentProperties on MessageDetailsContent { analyticsContext { __typename ...AnalyticsContextProperties } title subTitle pricingInformation imageOverlayText caramelDealLink { __typename ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } } imageUrl recipientId threadId maxMessageLength listingId threadInactive disclaimer { __typename ...DisclaimerProperties } messages { date messages { __typename ...MessageProperties } } sendError }"
  }
}
