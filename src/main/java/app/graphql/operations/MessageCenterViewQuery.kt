/*
 * Declares the GraphQL query for the message center view, which takes an optional state input. It
 * returns one object that is either a full-screen prompt or conversation content. StateInputWriter
 * serializes the variable, MessagesCenterQueryAdapter decodes the reply into Data, and rootField()
 * gives the cache its selection tree.
 */
package app.graphql.operations

import app.graphql.adapter.MessagesCenterQueryAdapter
import app.graphql.adapter.StateInputWriter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.MessageCenterViewProperties
import app.graphql.input.MessagesCenterViewInputState
import app.graphql.input.QuerySchema
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The default of Optional.Absent means MessageCenterViewQuery() with no arguments builds the query
 * with state left unset. Optional keeps that case apart from passing state as null.
 */
data class MessageCenterViewQuery(
  val state: Optional<MessagesCenterViewInputState?> = Optional.Absent
) : Query<MessageCenterViewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    StateInputWriter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = MessagesCenterQueryAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
      .selections(app.query.MessagesCenterViewQuery.messagesCenterViewSelections).build()

  /**
   * Must equal the operation name MessageCenterView in QUERY_DOCUMENT.
   */
  override fun name(): String = "MessageCenterView"

  /**
   * The two fragments have different type conditions, BaseFullscreenPrompt and
   * ConversationContent. A property stays null when the returned type does not satisfy its
   * fragment's condition, so callers check both.
   */
  data class MessagesCenterView(
    val __typename: String,
    val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
    val messageCenterViewProperties: MessageCenterViewProperties?
  )

  data class Data(
    val messagesCenterView: MessagesCenterView?
  ) : Query.Data

  companion object {
    /**
     * id() returns this constant, and persisted-query lookups go by it. It must therefore change
     * whenever QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String = "74e9750ad35d0be4282fa76ed2d373af024f4be114d1065e1a2ed7050f487e62"

    /**
     * AnalyticsContextProperties is defined once and spread from both top fragments and from every
     * button type inside primaryAction.
     */
    const val QUERY_DOCUMENT: String = "query MessageCenterView(${'$'}state: MessagesCenterViewInputState) { messagesCenterView(state: ${'$'}state) { __typename ...BaseFullscreenPromptProperties ...MessageCenterViewProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } } promptBody { content } promptDescriptionMessage promptTitle }  fragment MessageCenterViewProperties on ConversationContent { analyticsContext { __typename ...AnalyticsContextProperties } threads { accessibilityDescriptor analyticsContext { __typename ...AnalyticsContextProperties } imageOverlayText imageUrl lastActivityIndicator recipientId state summaryMessage threadId title } }"

    fun document() = QUERY_DOCUMENT
  }
}
