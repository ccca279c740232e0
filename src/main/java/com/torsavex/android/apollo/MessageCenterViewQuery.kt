package com.torsavex.android.apollo

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.q0_2
import com.apollographql.apollo3.api.s0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.adapter.MessageCenterViewQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.MessageCenterViewQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.selections.MessageCenterViewQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import z3.d_2 as WriterD2

/**
 * Queries the messagesCenterView field.
 */
data class MessageCenterViewQuery(
    val state: q0_2 = q0_2.a_2.b,
) : s0_2<MessageCenterViewQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: WriterD2,
        customScalarAdapters: w_2,
    ) {
        MessageCenterViewQuery_VariablesAdapter.toJson(
            writer,
            customScalarAdapters,
            this
        )
    }

    override fun adapter(): b_2<Data> =
        d_2.d(MessageCenterViewQuery_ResponseAdapter.Data, false, 1, null)

    override fun rootField(): n_2 = n_2.a_2(
        "data",
        RootQueryType.type,
    ).e(
        MessageCenterViewQuerySelections.__root
    ).c()

    companion object {
        // Kept paired with OPERATION_DOCUMENT; changing the document text without changing this id
        // lets id() and document() name different queries.
        const val OPERATION_ID: String =
            "a5f70ad0de853bb856ef0064a7f1853c417cc8e693dfb6acb4fd30a72a33ac03"

        // This text must agree field for field with MessageCenterViewQuerySelections and the
        // response adapter, including the fragment body appended after the query.
        val OPERATION_DOCUMENT: String
            get() = "query MessageCenterView(${'$'}state: MessagesCenterViewInputState) { messagesCenterView(state: ${'$'}state) { __typename ...BaseFullscreenPromptProperties ... on ConversationContent { threads { threadId title accessibilityDescriptor lastActivityIndicator imageUrl recipientId state summaryMessage } } } }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { promptTitle promptDescriptionMessage backgroundImageUrl promptBody { content } primaryAction { __typename ... on EditProfileButton { actionLabel buttonAction } ... on AuthButton { actionLabel buttonAction } ... on RetryButton { actionLabel buttonAction } } }"

        const val OPERATION_NAME: String = "MessageCenterView"
    }

    data class Data(
        val messagesCenterView: MessagesCenterView?,
    ) : s0_2.a_2

    /**
     * Each of the last two properties is filled only when its type condition matches:
     * onConversationContent for a ConversationContent, baseFullscreenPromptProperties for a
     * BaseFullscreenPrompt. Either may be null.
     */
    data class MessagesCenterView(
        val __typename: String,
        val onConversationContent: OnConversationContent?,
        val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
    )

    /**
     * Fields mirror the threads selection in OPERATION_DOCUMENT, so adding one here means adding
     * it there too.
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
