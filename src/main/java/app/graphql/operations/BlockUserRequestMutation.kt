package app.graphql.operations

import app.graphql.adapter.BlockUserRequestAdapter
import app.graphql.adapter.BlockUserRequestMutationVariablesAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.MessageCenterViewProperties
import app.graphql.input.MutationSchema
import app.query.BlockUserMutation
import K1.S_2

/**
 * This is a mutation, so it implements S_2 rather than a0_2, and its Data implements S_2.a_2.
 */
data class BlockUserRequestMutation(val threadId: String) : S_2 {
    override fun b(): String = "9fc2e8a9bd3a8f4cfde4c0a854df19b7d5b460d0898a84b3c31c87d57fac966a"

    override fun c(): String = document()

    override fun e(
        writer: O1.d_2,
        customScalarAdapters: K1.A_2,
        withDefaults: Boolean,
    ) {
        BlockUserRequestMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    override fun a(): K1.a_2 = K1.b_2.d(BlockUserRequestAdapter, false, 1, null)

    override fun d(): K1.r_2 =
        K1.r_2
            .a_2("data", MutationSchema.rootMutationType)
            .e(BlockUserMutation.mutation)
            .c()

    override fun f(): String = "BlockUserRequest"

    data class Data(
        val blockUserRequest: BlockUserRequest?,
    ) : S_2.a_2

    /**
     * Each fragment targets one type, BaseFullscreenPrompt or ConversationContent. Its fields are
     * returned only when __typename matches that type, so both properties are nullable.
     */
    data class BlockUserRequest(
        val __typename: String,
        val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
        val messageCenterViewProperties: MessageCenterViewProperties?,
    )

    companion object {
        /**
         * threadId is sent as requestedBlockThreadId. AnalyticsContextProperties must be defined
         * here because the other fragments spread it. primaryAction lists the same fields for each
         * button type; any other type yields only __typename.
         */
        fun document(): String = "mutation BlockUserRequest(\$threadId: String!) { blockUserRequest(requestedBlockThreadId: \$threadId) { __typename ...BaseFullscreenPromptProperties ...MessageCenterViewProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } } promptBody { content } promptDescriptionMessage promptTitle }  fragment MessageCenterViewProperties on ConversationContent { analyticsContext { __typename ...AnalyticsContextProperties } threads { accessibilityDescriptor analyticsContext { __typename ...AnalyticsContextProperties } imageOverlayText imageUrl lastActivityIndicator recipientId state summaryMessage threadId title } }"
    }
}
