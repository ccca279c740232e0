/*
 * Defines a GraphQL mutation that asks the server to block the user behind a message thread,
 * identified by that thread's id. Apollo writes the single threadId variable through
 * BlockUserRequestMutationVariablesAdapter, sends the text from document(), and reads the reply
 * into Data with BlockUserRequestAdapter. The reply is a polymorphic object whose __typename
 * decides which of two fragments it carries.
 */
package app.graphql.operations

import app.graphql.adapter.BlockUserRequestAdapter
import app.graphql.adapter.BlockUserRequestMutationVariablesAdapter
import app.graphql.adapter2.BaseFullscreenPromptProperties
import app.graphql.adapter2.MessageCenterViewProperties
import app.graphql.input.MutationSchema
import app.query.BlockUserMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * This is a mutation, so it implements Mutation rather than Query, and its Data implements Mutation.Data.
 */
data class BlockUserRequestMutation(val threadId: String) : Mutation<BlockUserRequestMutation.Data> {
    override fun id(): String = "9fc2e8a9bd3a8f4cfde4c0a854df19b7d5b460d0898a84b3c31c87d57fac966a"

    override fun document(): String = Companion.document()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        BlockUserRequestMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data> = BlockUserRequestAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationSchema.rootMutationType)
            .selections(BlockUserMutation.mutation)
            .build()

    override fun name(): String = "BlockUserRequest"

    data class Data(
        val blockUserRequest: BlockUserRequest?,
    ) : Mutation.Data

    /**
     * Both fragment properties are nullable because each fragment has a type condition,
     * BaseFullscreenPrompt or ConversationContent. Its fields come back only when the returned
     * object is of that type, and __typename tells the caller which one applied.
     */
    data class BlockUserRequest(
        val __typename: String,
        val baseFullscreenPromptProperties: BaseFullscreenPromptProperties?,
        val messageCenterViewProperties: MessageCenterViewProperties?,
    )

    companion object {
        /**
         * The fragment definitions follow the operation in the same string.
         * AnalyticsContextProperties is defined as well because both other fragments spread it.
         * The threadId variable is sent under the argument name requestedBlockThreadId.
         */
        fun document(): String = "mutation BlockUserRequest(\$threadId: String!) { blockUserRequest(requestedBlockThreadId: \$threadId) { __typename ...BaseFullscreenPromptProperties ...MessageCenterViewProperties } }  fragment AnalyticsContextProperties on AnalyticsContext { context fingerprint }  fragment BaseFullscreenPromptProperties on BaseFullscreenPrompt { analyticsContext { __typename ...AnalyticsContextProperties } backgroundImageUrl primaryAction { __typename ... on AuthButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on NavigateButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } ... on RetryButton { actionLabel actionTarget analyticsContext { __typename ...AnalyticsContextProperties } buttonAction } } promptBody { content } promptDescriptionMessage promptTitle }  fragment MessageCenterViewProperties on ConversationContent { analyticsContext { __typename ...AnalyticsContextProperties } threads { accessibilityDescriptor analyticsContext { __typename ...AnalyticsContextProperties } imageOverlayText imageUrl lastActivityIndicator recipientId state summaryMessage threadId title } }"
    }
}
