package app.query;

import app.gql.selections.AnalyticsThreadSelections;
import app.gql.selections.PromptFields;
import app.graphql.input.BlockUserRequestField;
import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

/**
 * blockUserRequest mutation. Its result is read through __typename plus two type names,
 * BaseFullscreenPrompt and ConversationContent, each with its own shared selection.
 */
public final class BlockUserMutation {
    public static final BlockUserMutation INSTANCE = new BlockUserMutation();

    public static final List<K1.x_2> blockUserFields = r_2.p((new K1.x_2[] {
            (K1.x_2)(new K1.r_2.a_2("__typename", K1.t_2.b(StringType.companion.getStringType()))).c(),
            (K1.x_2)(new K1.s_2.a_2("BaseFullscreenPrompt", q_2.e("BaseFullscreenPrompt")))
                    .b(PromptFields.INSTANCE.getFields()).a(),
            (K1.x_2)(new K1.s_2.a_2("ConversationContent", q_2.e("ConversationContent")))
                    .b(AnalyticsThreadSelections.INSTANCE.getSelections()).a()
    }));
    public static final List<K1.r_2> mutation;

    public final List<K1.r_2> getMutation() {
        return mutation;
    }

    static {
        // The schema argument comes from getRequestedBlockThreadId but is bound under the name
        // threadId, so the two names are not the same.
        mutation = q_2.e((K1.r_2)((new K1.r_2.a_2("blockUserRequest", BlockUserRequestField.companion.getBlockUserRequestField()))
                .b(q_2.e((K1.n_2)(new K1.n_2.a_2(MutationSchema.companion.getRequestedBlockThreadId()))
                        .b(new K1.z_2("threadId")).a())))
                .e(blockUserFields)
                .c());
    }
}
