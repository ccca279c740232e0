/*
 * Describes the BlockUserRequest GraphQL mutation for Apollo. It carries the threadId variable,
 * supplies the query text, name and id, and hands variable serialization and response parsing to
 * generated adapters. Parsed results land in Data, whose nullable blockUserRequest holds the
 * typename plus two nullable fragment views.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.adapter.BlockUserRequestMutation_ResponseAdapter
import com.torsavex.android.apollo.adapter.BlockUserRequestMutation_VariablesAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import com.torsavex.android.apollo.fragment.MessageCenterViewProperties
import com.torsavex.android.apollo.selections.BlockUserRequestMutationSelections
import app.graphql.input.MutationSchema

/**
 * Being a data class, two instances with the same threadId are equal and hash alike.
 */
data class BlockUserRequestMutation(
    val threadId: String,
) : Mutation<BlockUserRequestMutation.Data> {
    override fun adapter(): Adapter<BlockUserRequestMutation.Data> = BlockUserRequestMutation_ResponseAdapter.Data.obj()

    override fun document(): String = getQuery()

    override fun id(): String = "72102519200738e7274bf50695d2d343de069a84cc20f27f57f08d585d52545e"

    override fun name(): String = "BlockUserRequest"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writes threadId into the JSON variables, passing withDefaultValues through unchanged.
        BlockUserRequestMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Builds the compiled root field named data on the schema's mutation root type, with the
     * generated selections beneath it.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationSchema.rootMutationType)
            .selections(BlockUserRequestMutationSelections.selections)
            .build()

    data class Data(
        val blockUserRequest: BlockUserRequest?
    ) : Mutation.Data

    data class BlockUserRequest(
        val __typename: String,
        val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
        val messageCenterViewProperties: MessageCenterViewProperties?
    )

    companion object {
        /**
         * The dollar sign is concatenated separately so Kotlin does not read $threadId as a string
         * template. The text sends the mutation together with every fragment it spreads, including
         * AnalyticsContextProperties, which the other two fragments use.
         */
        fun getQuery(): String =
            "mutation BlockUserRequest($" + "threadId: String!) { blockUserRequest(requestedBlockThreadId: $" + "threadId) { __typename ...BaseFullscreenPromptProperties ...MessageCenterViewProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction prefixIcon suffixIcon } } promptBody { content } promptDescriptionMessage promptTitle }  fragment MessageCenterViewProperties on ConversationContent { analyticsContext { __typename ...AnalyticsContextProperties } threads { accessibilityDescriptor analyticsContext { __typename ...AnalyticsContextProperties } imageOverlayText imageUrl lastActivityIndicator recipientId state summaryMessage threadId title } pollingAllowed }"
    }
}
