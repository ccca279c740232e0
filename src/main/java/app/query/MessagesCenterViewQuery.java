package app.query;

import app.gql.selections.AnalyticsThreadSelections;
import app.gql.selections.PromptFields;
import app.graphql.input.BlockUserRequestField;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/** Compiled selection set of the messagesCenterView field. */
public final class MessagesCenterViewQuery {
    public static final MessagesCenterViewQuery INSTANCE = new MessagesCenterViewQuery();

    /**
     * There are two possible shapes, and __typename tells which one came back:
     * BaseFullscreenPrompt with PromptFields, or ConversationContent with
     * AnalyticsThreadSelections.
     */
    public static final List conversationFields = CollectionsKt.listOf(new K1.x_2[]{
            new K1.r_2.a_2(
                    "__typename",
                    K1.t_2.b(StringType.Companion.getStringType())
            ).c(),
            new K1.s_2.a_2(
                    "BaseFullscreenPrompt",
                    CollectionsKt.listOf("BaseFullscreenPrompt")
            ).b(
                    PromptFields.INSTANCE.getFields()
            ).a(),
            new K1.s_2.a_2(
                    "ConversationContent",
                    CollectionsKt.listOf("ConversationContent")
            ).b(
                    AnalyticsThreadSelections.INSTANCE.getSelections()
            ).a()
    });

    /**
     * The only input is state. Must stay declared after conversationFields, which it reads during
     * static initialization.
     */
    public static final List messagesCenterViewSelections = CollectionsKt.listOf(
            new K1.r_2.a_2(
                    "messagesCenterView",
                    BlockUserRequestField.Companion.getType()
            ).b(
                    CollectionsKt.listOf(new K1.n_2.a_2(QuerySchema.Companion.getState()).b(new K1.z_2("state")).a())
            ).e(
                    MessagesCenterViewQuery.conversationFields
            ).c()
    );

    public final List getMessagesCenterViewSelections() {
        return messagesCenterViewSelections;
    }
}
