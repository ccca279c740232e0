package app.query;

import app.gql.selections.PromptFields;
import app.gql.selections.ThreadCardSelections;

import app.graphql.input.MutationSchema;
import app.graphql.input.SendMessageCenterMessageType;
import app.graphql.input.StringType;
import app.graphql.schema.Argument;
import app.graphql.schema.Field;
import app.graphql.schema.InlineFragment;
import app.graphql.schema.Selection;
import app.graphql.schema.Type;
import app.graphql.schema.Variable;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

/**
 * Selection for the sendMessageCenterMessage mutation. It sends the message and threadId variables
 * and reads the result as either of two shapes.
 */
public final class SendMessageCenterMessageQuery {
    public static final SendMessageCenterMessageQuery INSTANCE = new SendMessageCenterMessageQuery();
    public static final List selections;
    public static final List typeSelections;
    static {
        List typeList;
        List selectionList;
        // Only the fragment whose type condition equals __typename applies: BaseFullscreenPrompt
        // uses PromptFields, and MessageDetailsContent uses ThreadCardSelections.
        typeList = r_2.p(new Selection[]{new Field.Builder("__typename", Type.notNull(StringType.INSTANCE.getStringType()))
                .build(), new InlineFragment.Builder("BaseFullscreenPrompt", q_2.e("BaseFullscreenPrompt"))
                .selections(PromptFields.INSTANCE.getFields())
                .build(), new InlineFragment.Builder("MessageDetailsContent", q_2.e("MessageDetailsContent"))
                .selections(ThreadCardSelections.INSTANCE.getSelections())
                .build()});
        typeSelections = typeList;
        selectionList = q_2.e(new Field.Builder("sendMessageCenterMessage", SendMessageCenterMessageType.companion.getSendMessageCenterMessageType())
                .arguments(r_2.p(new Argument[]{new Argument.Builder(MutationSchema.companion.getMessage())
                        .value(new Variable("message"))
                        .build(), new Argument.Builder(MutationSchema.companion.getThreadId())
                        .value(new Variable("threadId"))
                        .build()}))
                .selections(typeList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
