package app.gql.selections;

import app.graphql.input.ActionElementType;
import app.graphql.input.ActionInputType;
import app.graphql.input.AnalyticsContextType;
import app.graphql.input.StringType;

import java.util.List;

/**
 * Selection tree for an action element that is either a dismiss or a submit button. Lists are
 * built in dependency order.
 */
public final class ActionFields {

    public static final ActionFields INSTANCE = new ActionFields();

    public static final List actionInputSelections;

    public static final List analyticsContextSelections;

    public static final List dismissButtonFields;

    public static final List actionInputItemSelections;

    public static final List analyticsContextItemSelections;

    public static final List submitButtonFields;

    public static final List buttonSelections;

    public static final List fields;

    static {
        Schema.Field typenameField = new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build();
        Schema.InlineFragment.Builder actionInputFragment = new Schema.InlineFragment.Builder("ActionInput", kotlin.collections.q_2.e("ActionInput"));
        KeyValueFields keyValueFields = KeyValueFields.INSTANCE;
        // actionInputs items select key and value through an ActionInput fragment.
        actionInputSelections = kotlin.collections.r_2.p(new Schema.Selection[]{typenameField, actionInputFragment.selections(keyValueFields.getFields()).build()});
        Schema.Field analyticsTypenameField = new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build();
        Schema.InlineFragment.Builder analyticsContextFragment = new Schema.InlineFragment.Builder("AnalyticsContext", kotlin.collections.q_2.e("AnalyticsContext"));
        ContextFingerprintFields contextFingerprintFields = ContextFingerprintFields.INSTANCE;
        analyticsContextSelections = kotlin.collections.r_2.p(new Schema.Selection[]{analyticsTypenameField, analyticsContextFragment.selections(contextFingerprintFields.getFields()).build()});
        // actionInputs is a nullable list of non-null items. actionTarget and analyticsContext may
        // be null; actionLabel and buttonAction may not.
        dismissButtonFields = kotlin.collections.r_2.p(new Schema.Field[]{new Schema.Field.Builder("actionInputs",
                Schema.Type.list(Schema.Type.nonNull(ActionInputType.companion.getType()))).selections(actionInputSelections).build(),
                new Schema.Field.Builder("actionLabel", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.Field.Builder("actionTarget", StringType.companion.getStringType()).build(),
                new Schema.Field.Builder("analyticsContext", AnalyticsContextType.companion.getType()).selections(analyticsContextSelections).build(),
                new Schema.Field.Builder("buttonAction", Schema.Type.nonNull(StringType.companion.getStringType())).build()});
        // Same content as actionInputSelections, kept as a separate list for the submit button.
        actionInputItemSelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("ActionInput", kotlin.collections.q_2.e("ActionInput")).selections(keyValueFields.getFields()).build()});
        // Same content as analyticsContextSelections, kept separate for the submit button.
        analyticsContextItemSelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("AnalyticsContext", kotlin.collections.q_2.e("AnalyticsContext")).selections(contextFingerprintFields.getFields()).build()});
        submitButtonFields = kotlin.collections.r_2.p(new Schema.Field[]{new Schema.Field.Builder("actionInputs",
                Schema.Type.list(Schema.Type.nonNull(ActionInputType.companion.getType()))).selections(actionInputItemSelections).build(),
                new Schema.Field.Builder("actionLabel", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.Field.Builder("actionTarget", StringType.companion.getStringType()).build(),
                new Schema.Field.Builder("analyticsContext", AnalyticsContextType.companion.getType()).selections(analyticsContextItemSelections).build(),
                new Schema.Field.Builder("buttonAction", Schema.Type.nonNull(StringType.companion.getStringType())).build()});
        // The concrete button kind is picked by __typename: DismissButton or SubmitButton.
        buttonSelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("DismissButton", kotlin.collections.q_2.e("DismissButton")).selections(dismissButtonFields).build(),
                new Schema.InlineFragment.Builder("SubmitButton", kotlin.collections.q_2.e("SubmitButton")).selections(submitButtonFields).build()});
        // Holds only actionElement, which may be null; FormFields reuses this list for its
        // FormActionElement fragment.
        fields = kotlin.collections.q_2.e(new Schema.Field.Builder("actionElement", ActionElementType.companion.getActionElementType()).selections(buttonSelections).build());
    }

    public final List getFields() {
        return fields;
    }
}
