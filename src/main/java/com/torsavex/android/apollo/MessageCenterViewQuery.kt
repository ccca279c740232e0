/*
 * Defines a GraphQL query for the messagesCenterView field on the Apollo Kotlin runtime. The query
 * gives the runtime its operation id, document text and name. It hands the writing of its optional
 * state variable to a variables adapter, and the parsing of the response to a response adapter.
 * rootField describes the root selection set. The nested data classes mirror the response: a
 * nullable view that may carry the shared prompt fragment and, on ConversationContent, a list of
 * threads.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.MessageCenterViewQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.MessageCenterViewQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.selections.MessageCenterViewQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.torsavex.android.apollo.type.MessagesCenterViewInputState
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Queries the messagesCenterView field.
 */
data class MessageCenterViewQuery(
    val state: Optional<MessagesCenterViewInputState?> = Optional.Absent,
) : Query<MessageCenterViewQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Passes this query itself, so the adapter reads the state property from it.
        MessageCenterViewQuery_VariablesAdapter.toJson(
            writer,
            customScalarAdapters,
            this
        )
    }

    /**
     * obj() wraps the Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> =
        MessageCenterViewQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        RootQueryType.type,
    ).selections(
        MessageCenterViewQuerySelections.__root
    ).build()

    companion object {
        const val OPERATION_ID: String =
            "a5f70ad0de853bb856ef0064a7f1853c417cc8e693dfb6acb4fd30a72a33ac03"

        // The getter rebuilds the string on every access; ${'$'} produces a literal dollar sign,
        // so $state is not treated as a Kotlin template.
        val OPERATION_DOCUMENT: String
            get() = "query MessageCenterView(${'$'}state: MessagesCenterViewInputState) { messagesCenterView(state: ${'$'}state) { __typename ...BaseFullscreenPromptProperties ... on ConversationContent { threads { threadId title accessibilityDescriptor lastActivityIndicator imageUrl recipientId state summaryMessage } } } }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { promptTitle promptDescriptionMessage backgroundImageUrl promptBody { content } primaryAction { __typename ... on EditProfileButton { actionLabel buttonAction } ... on AuthButton { actionLabel buttonAction } ... on RetryButton { actionLabel buttonAction } } }"

        const val OPERATION_NAME: String = "MessageCenterView"
    }

    data class Data(
        val messagesCenterView: MessagesCenterView?,
    ) : Query.Data

    /**
     * The document selects threads only on ConversationContent and the fragment only on
     * BaseFullscreenPrompt, so both are nullable; __typename names the concrete type returned.
     */
    data class MessagesCenterView(
        val __typename: String,
        val onConversationContent: OnConversationContent?,
        val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
    )

    /**
     * Every field is a non-null String, one for each scalar selected under threads in the
     * document.
     */
    data class Thread(
        val threadId: String,
        val title: String,
        val accessibilityDescriptor: String,
        val lastActivityIndicator: String,
        val imageUrl: String,
        val recipientId: String,
        val state: String,
        val summaryMessage: String,
    )

    data class OnConversationContent(
        val threads: List<Thread>,
    )
}
