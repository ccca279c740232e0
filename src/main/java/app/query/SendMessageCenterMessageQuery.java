/*
 * Compiled selection tree for sendMessageCenterMessage, created once at class initialization. The
 * type list is built first and nested under the outer field, and typeSelections exposes that same
 * list.
 */
package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import app.gql.selections.PromptFields;
import app.gql.selections.ThreadCardSelections;

import app.graphql.input.MutationSchema;
import app.graphql.input.MessageDetailsViewStateType;
import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * CompiledSelection for the sendMessageCenterMessage mutation. It sends the message and threadId variables
 * and reads the result as either of two shapes.
 */
public final class SendMessageCenterMessageQuery {
    public static final SendMessageCenterMessageQuery INSTANCE = new SendMessageCenterMessageQuery();
    public static final List<? extends CompiledSelection> selections;
    public static final List<? extends CompiledSelection> typeSelections;
    static {
        List typeList;
        List selectionList;
        // The two fragments are chosen by __typename: BaseFullscreenPrompt reads PromptFields and
        // MessageDetailsContent reads ThreadCardSelections. A result whose typename matches
        // neither gets only __typename.
        typeList = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))
                .build(), new CompiledFragment.Builder("BaseFullscreenPrompt", CollectionsKt.listOf("BaseFullscreenPrompt"))
                .selections(PromptFields.INSTANCE.getFields())
                .build(), new CompiledFragment.Builder("MessageDetailsContent", CollectionsKt.listOf("MessageDetailsContent"))
                .selections(ThreadCardSelections.INSTANCE.getSelections())
                .build()});
        typeSelections = typeList;
        // The result type is nullable because it is not wrapped in CompiledNotNullType. The
        // arguments come in the order message then threadId, and each is bound to the operation
        // variable of the same name.
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("sendMessageCenterMessage", MessageDetailsViewStateType.Companion.getType())
                .arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder(MutationSchema.Companion.getMessageField())
                        .value(new CompiledVariable("message"))
                        .build(), new CompiledArgument.Builder(MutationSchema.Companion.getThreadIdField())
                        .value(new CompiledVariable("threadId"))
                        .build()}))
                .selections(typeList)
                .build());
        selections = selectionList;
    }

    /**
     * Returns the outer list, which holds the single mutation field.
     */
    public final List getSelections() {
        return selections;
    }
}
