/*
 * Builds the compiled selections for a mutation that sends blockUserRequest with the threadId
 * variable and reads back a messages-center view state whose concrete type is settled when the
 * response is parsed. The result selection comes from two shared selection sets, PromptFields and
 * AnalyticsThreadSelections, so edits there change what this mutation returns. The static block
 * reads blockUserFields and must stay below it.
 */
package app.query;

import app.gql.selections.AnalyticsThreadSelections;
import app.gql.selections.PromptFields;
import app.graphql.input.MessagesCenterViewStateType;
import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import kotlin.collections.CollectionsKt;


public final class BlockUserMutation {
    public static final BlockUserMutation INSTANCE = new BlockUserMutation();

    /**
     * __typename is selected so the parser can tell which inline fragment applies. A
     * BaseFullscreenPrompt result gets the PromptFields selections, a ConversationContent result
     * gets AnalyticsThreadSelections, and a result of any other type gets only __typename.
     */
    public static final List<CompiledSelection> blockUserFields = CollectionsKt.listOf((new CompiledSelection[] {
            (CompiledSelection)(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))).build(),
            (CompiledSelection)(new CompiledFragment.Builder("BaseFullscreenPrompt", CollectionsKt.listOf("BaseFullscreenPrompt")))
                    .selections(PromptFields.INSTANCE.getFields()).build(),
            (CompiledSelection)(new CompiledFragment.Builder("ConversationContent", CollectionsKt.listOf("ConversationContent")))
                    .selections(AnalyticsThreadSelections.INSTANCE.getSelections()).build()
    }));
    public static final List<CompiledField> mutation;

    public final List<CompiledField> getMutation() {
        return mutation;
    }

    static {
        // No alias is set, so the response key stays blockUserRequest. The single argument is
        // filled from the threadId variable.
        mutation = CollectionsKt.listOf((CompiledField)((new CompiledField.Builder("blockUserRequest", MessagesCenterViewStateType.Companion.getType()))
                .arguments(CollectionsKt.listOf((CompiledArgument)(new CompiledArgument.Builder(MutationSchema.Companion.getRequestedBlockThreadIdField()))
                        .value(new CompiledVariable("threadId")).build())))
                .selections(blockUserFields)
                .build());
    }
}
