/*
 * Describes the messageDetailsView request: one root field taking threadId, whose result may be
 * one of two object types. __typename is read with each object, and a fragment's fields apply only
 * when its type condition matches. BaseFullscreenPrompt reads PromptFields, and
 * MessageDetailsContent reads ThreadCardSelections.
 */
package app.query;

import app.gql.selections.PromptFields;
import app.gql.selections.ThreadCardSelections;
import app.graphql.input.MessageDetailsViewStateType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

/** Compiled selection set of the messageDetailsView field. */
public final class MessageDetailsViewQuery {
    public static final MessageDetailsViewQuery INSTANCE = new MessageDetailsViewQuery();

    /**
     * If the returned object matches neither type condition, only __typename is read from it.
     */
    public static final List<? extends CompiledSelection> messageDetailsFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getStringType())
            ).build(),
            new CompiledFragment.Builder(
                    "BaseFullscreenPrompt",
                    CollectionsKt.listOf("BaseFullscreenPrompt")
            ).selections(
                    PromptFields.INSTANCE.getFields()
            ).build(),
            new CompiledFragment.Builder(
                    "MessageDetailsContent",
                    CollectionsKt.listOf("MessageDetailsContent")
            ).selections(
                    ThreadCardSelections.INSTANCE.getSelections()
            ).build()
    });

    /**
     * The threadId argument is bound from the variable of the same name when the request runs. The
     * selection list is referenced through the class name, but it is the same static field
     * declared above, so it must stay above this line.
     */
    public static final List<? extends CompiledSelection> messageDetailsViewSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "messageDetailsView",
                    MessageDetailsViewStateType.Companion.getType()
            ).arguments(CollectionsKt.listOf(
                    new CompiledArgument.Builder(QuerySchema.Companion.getThreadIdField()).value(new CompiledVariable("threadId")).build())
            ).selections(
                    MessageDetailsViewQuery.messageDetailsFields
            ).build()
    );

    /**
     * Returns the shared root list rather than a copy.
     */
    public final List getMessageDetailsViewSelections() {
        return messageDetailsViewSelections;
    }
}
