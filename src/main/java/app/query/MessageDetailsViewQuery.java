package app.query;

import app.gql.selections.PromptFields;
import app.gql.selections.ThreadCardSelections;
import app.graphql.input.MessageDetailsViewType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/** Compiled selection set of the messageDetailsView field. */
public final class MessageDetailsViewQuery {
    public static final MessageDetailsViewQuery INSTANCE = new MessageDetailsViewQuery();

    /**
     * There are two possible shapes, told apart by __typename: BaseFullscreenPrompt with
     * PromptFields, or MessageDetailsContent with ThreadCardSelections.
     */
    public static final List messageDetailsFields = CollectionsKt.listOf(new K1.x_2[]{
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
                    "MessageDetailsContent",
                    CollectionsKt.listOf("MessageDetailsContent")
            ).b(
                    ThreadCardSelections.INSTANCE.getSelections()
            ).a()
    });

    /**
     * The only input is threadId. Declared after messageDetailsFields, which it reads at static
     * initialization.
     */
    public static final List messageDetailsViewSelections = CollectionsKt.listOf(
            new K1.r_2.a_2(
                    "messageDetailsView",
                    MessageDetailsViewType.Companion.getType()
            ).b(CollectionsKt.listOf(
                    new K1.n_2.a_2(QuerySchema.Companion.getThreadId()).b(new K1.z_2("threadId")).a())
            ).e(
                    MessageDetailsViewQuery.messageDetailsFields
            ).c()
    );

    public final List getMessageDetailsViewSelections() {
        return messageDetailsViewSelections;
    }
}
