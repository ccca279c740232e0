/*
 * Defines the MessageDetailsView GraphQL query for Apollo Kotlin. The threadId variable is written
 * to JSON by MessageDetailsViewQuery_VariablesAdapter. The query text and its identifiers come
 * from the companion constants. The JSON response is parsed by
 * MessageDetailsViewQuery_ResponseAdapter into Data. rootField links the query to RootQueryType
 * with its compiled selections.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.MessageDetailsViewQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.MessageDetailsViewQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.fragment.MessageDetailsContentProperties
import com.torsavex.android.apollo.selections.MessageDetailsViewQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * threadId is the only variable and is non-null, matching the required String! argument in
 * OPERATION_DOCUMENT.
 */
data class MessageDetailsViewQuery(
  val threadId: String,
) : Query<MessageDetailsViewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates entirely to the variables adapter, which receives this instance and so reads
   * threadId from it.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = MessageDetailsViewQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so that it reads and writes the response as a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = MessageDetailsViewQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type)
      .selections(MessageDetailsViewQuerySelections.__root)
      .build()

  /**
   * The document spreads two fragments on different types, BaseFullscreenPrompt and
   * MessageDetailsContent, so both fragment fields are nullable, and __typename reports which
   * concrete type was returned.
   */
  data class MessageDetailsView(
    val __typename: String,
    val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
    val messageDetailsContentProperties: MessageDetailsContentProperties?,
  )

  /**
   * messageDetailsView is nullable, so a response without it still parses into Data.
   */
  data class Data(
    val messageDetailsView: MessageDetailsView?,
  ) : Query.Data

  companion object {
    /**
     * Returned by id(). It is a fixed literal, not computed from the document at run time.
     */
    const val OPERATION_ID: String =
        "142b944194c65f6a4b5bddcd9a3410c679e64fb92ab677de03d9bcf22ebe9bce"

    /**
     * The getter rebuilds the string on every access. ${'$'} yields a literal dollar sign so
     * Kotlin does not interpolate it, and trimMargin drops the leading whitespace up to the '|'
     * marker.
     */
    val OPERATION_DOCUMENT: String
      get() = """
        |query MessageDetailsView(${'$'}threadId: String!) { messageDetailsView(threadId: ${'$'}threadId) { __typename ...BaseFullscreenPromptProperties ...MessageDetailsContentProperties } }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { promptTitle promptDescriptionMessage backgroundImageUrl promptBody { content } primaryAction { __typename ... on EditProfileButton { actionLabel buttonAction } ... on AuthButton { actionLabel buttonAction } ... on RetryButton { actionLabel buttonAction } } }  fragment MessageProperties on ThreadMessage { __typename ... on SentMessage { body deliveryDetails } ... on ReceivedMessage { body deliveryDetails } ... on AutomatedMessage { body deliveryDetails } }  fragment MessageDetailsContentProperties on MessageDetailsContent { title subTitle pricingInformation imageUrl recipientId threadId maxMessageLength messages { date messages { __typename ...MessageProperties } } }
        """.trimMargin()

    /**
     * Matches the operation name declared in the document text, "query MessageDetailsView".
     */
    const val OPERATION_NAME: String = "MessageDetailsView"
  }
}
