/*
 * Describes the messagesCenterView request: one root field taking a state variable, whose result
 * may be one of two object types. __typename is read with each object, and each fragment's fields
 * apply only when its type condition matches. BaseFullscreenPrompt reads PromptFields, and
 * ConversationContent reads AnalyticsThreadSelections.
 */
package app.query;

import app.gql.selections.AnalyticsThreadSelections;
import app.gql.selections.PromptFields;
import app.graphql.input.MessagesCenterViewStateType;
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

/** Compiled selection set of the messagesCenterView field. */
public final class MessagesCenterViewQuery {
    public static final MessagesCenterViewQuery INSTANCE = new MessagesCenterViewQuery();

    /**
     * An object that matches neither type condition yields only its __typename.
     */
    public static final List<? extends CompiledSelection> conversationFields = CollectionsKt.listOf(new CompiledSelection[]{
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
                    "ConversationContent",
                    CollectionsKt.listOf("ConversationContent")
            ).selections(
                    AnalyticsThreadSelections.INSTANCE.getSelections()
            ).build()
    });

    /**
     * The state argument, defined by QuerySchema's getStateField, takes its value from the state
     * variable at run time. The qualified reference reads the static list declared above, which
     * must stay above this line.
     */
    public static final List<? extends CompiledSelection> messagesCenterViewSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "messagesCenterView",
                    MessagesCenterViewStateType.Companion.getType()
            ).arguments(
                    CollectionsKt.listOf(new CompiledArgument.Builder(QuerySchema.Companion.getStateField()).value(new CompiledVariable("state")).build())
            ).selections(
                    MessagesCenterViewQuery.conversationFields
            ).build()
    );

    /**
     * Returns the shared root list rather than a copy.
     */
    public final List getMessagesCenterViewSelections() {
        return messagesCenterViewSelections;
    }
}
