/*
 * Declares the GraphQL query for one message thread's detail view, keyed by a required thread id.
 * MessageDetailsViewVariablesAdapter serializes threadId, and MessageDetailsAdapter decodes the
 * reply into Data. Data's single field holds either a full-screen prompt or the thread content,
 * and __typename tells the two apart.
 */
package app.graphql.operations

import app.graphql.adapter.MessageDetailsAdapter
import app.graphql.adapter.MessageDetailsViewVariablesAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.MessageDetailsContentProperties
import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * threadId is a plain non-null String rather than Optional because the document declares it as
 * String!. A GraphQL server refuses the operation when a required variable is missing.
 */
data class MessageDetailsViewQuery(
  val threadId: String
) : Query<MessageDetailsViewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is forwarded to the variables adapter unchanged.
    MessageDetailsViewVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = MessageDetailsAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
      .selections(app.query.MessageDetailsViewQuery.messageDetailsViewSelections).build()

  override fun name(): String = "MessageDetailsView"

  /**
   * Each fragment property is null unless the returned type satisfies that fragment's condition,
   * which is BaseFullscreenPrompt or MessageDetailsContent.
   */
  data class MessageDetailsView(
    val __typename: String,
    val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
    val messageDetailsContentProperties: MessageDetailsContentProperties?
  )

  /**
   * messageDetailsView is nullable, so a thread the server does not return decodes as null instead
   * of raising an error.
   */
  data class Data(
    val messageDetailsView: MessageDetailsView?
  ) : Query.Data

  companion object {
    /**
     * Persisted-query lookups go by this id, so it must be replaced whenever QUERY_DOCUMENT is
     * edited.
     */
    const val OPERATION_ID: String = "8ffc3724a077437a1be71dac191ff1c66aad5d57483f3d9e514d2e4d68d937e9"

    /**
     * The prompt and analytics fragments repeat the message center query's text word for word, and
     * editing one copy without the other makes the two screens decode differently.
     * MessageProperties selects the same body and deliveryDetails fields under each of
     * SentMessage, ReceivedMessage and AutomatedMessage. messages is grouped by date, with each
     * group holding its own message list.
     */
    const val QUERY_DOCUMENT: String = "query MessageDetailsView(${'$'}threadId: String!) { messageDetailsView(threadId: ${'$'}threadId) { __typename ...BaseFullscreenPromptProperties ...MessageDetailsContentProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } } promptBody { content } promptDescriptionMessage promptTitle }  fragment NavigationLinkProperties on NavigationLink { __typename ... on NavigateLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } ... on ReportLink { analyticsContext { __typename ...AnalyticsContextProperties } destination linkAction linkLength linkPosition } }  fragment DisclaimerProperties on TextDisplay { navigationLinks { __typename ...NavigationLinkProperties } text }  fragment MessageProperties on ThreadMessage { __typename ... on SentMessage { body deliveryDetails } ... on ReceivedMessage { body deliveryDetails } ... on AutomatedMessage { body deliveryDetails } }  fragment MessageDetailsContentProperties on MessageDetailsContent { analyticsContext { __typename ...AnalyticsContextProperties } title subTitle pricingInformation imageOverlayText caramelDealLink { __typename ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } } imageUrl recipientId threadId maxMessageLength listingId threadInactive disclaimer { __typename ...DisclaimerProperties } messages { date messages { __typename ...MessageProperties } } sendError }"

    fun document() = QUERY_DOCUMENT
  }
}
