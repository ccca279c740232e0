package app.gql.selections;

import app.graphql.input.AnalyticsContextType;
import app.graphql.input.InlineCopyType;
import app.graphql.input.PromptActionType;
import app.graphql.input.StringType;

import java.util.List;

/**
 * Selection tree for a prompt. Each list is built from the ones before it, so the static block
 * must keep this order.
 */
public final class PromptFields {

    public static final PromptFields INSTANCE = new PromptFields();

    public static final List analyticsContextSelections;

    public static final List actionAnalyticsSelections;

    public static final List authButtonFields;

    public static final List navigateButtonAnalyticsSelections;

    public static final List navigateButtonFields;

    public static final List retryButtonAnalyticsSelections;

    public static final List retryButtonFields;

    public static final List primaryActionSelections;

    public static final List promptBodySelections;

    public static final List fields;

    static {
        // Every polymorphic selection starts with __typename so the concrete type can be matched
        // against the inline fragments that follow.
        Schema.Field typenameField = new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build();
        Schema.InlineFragment.Builder analyticsContextFragment = new Schema.InlineFragment.Builder("AnalyticsContext", kotlin.collections.q_2.e("AnalyticsContext"));
        ContextFingerprintFields contextFingerprintFields = ContextFingerprintFields.INSTANCE;
        analyticsContextSelections = kotlin.collections.r_2.p(new Schema.Selection[]{typenameField, analyticsContextFragment.selections(contextFingerprintFields.getFields()).build()});
        // Same content as analyticsContextSelections but a separate list. Each button kind gets
        // its own copy.
        actionAnalyticsSelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("AnalyticsContext", kotlin.collections.q_2.e("AnalyticsContext")).selections(contextFingerprintFields.getFields()).build()});
        AnalyticsContextType.AnalyticsContextTypeCompanion companion = AnalyticsContextType.companion;
        // Auth, navigate and retry buttons share one shape. Only actionTarget and analyticsContext
        // may be null; actionLabel and buttonAction are non-null.
        authButtonFields = kotlin.collections.r_2.p(new Schema.Field[]{new Schema.Field.Builder("actionLabel", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.Field.Builder("actionTarget", StringType.companion.getStringType()).build(),
                new Schema.Field.Builder("analyticsContext", companion.getType()).selections(actionAnalyticsSelections).build(),
                new Schema.Field.Builder("buttonAction", Schema.Type.nonNull(StringType.companion.getStringType())).build()});
        // Same content again, owned by the navigate button.
        navigateButtonAnalyticsSelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("AnalyticsContext", kotlin.collections.q_2.e("AnalyticsContext")).selections(contextFingerprintFields.getFields()).build()});
        navigateButtonFields = kotlin.collections.r_2.p(new Schema.Field[]{new Schema.Field.Builder("actionLabel", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.Field.Builder("actionTarget", StringType.companion.getStringType()).build(),
                new Schema.Field.Builder("analyticsContext", companion.getType()).selections(navigateButtonAnalyticsSelections).build(),
                new Schema.Field.Builder("buttonAction", Schema.Type.nonNull(StringType.companion.getStringType())).build()});
        // Same content again, owned by the retry button.
        retryButtonAnalyticsSelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("AnalyticsContext", kotlin.collections.q_2.e("AnalyticsContext")).selections(contextFingerprintFields.getFields()).build()});
        retryButtonFields = kotlin.collections.r_2.p(new Schema.Field[]{new Schema.Field.Builder("actionLabel", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.Field.Builder("actionTarget", StringType.companion.getStringType()).build(),
                new Schema.Field.Builder("analyticsContext", companion.getType()).selections(retryButtonAnalyticsSelections).build(),
                new Schema.Field.Builder("buttonAction", Schema.Type.nonNull(StringType.companion.getStringType())).build()});
        // primaryAction resolves to one button kind by __typename, and each fragment applies only
        // to its own type name.
        primaryActionSelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("AuthButton", kotlin.collections.q_2.e("AuthButton")).selections(authButtonFields).build(),
                new Schema.InlineFragment.Builder("NavigateButton", kotlin.collections.q_2.e("NavigateButton")).selections(navigateButtonFields).build(),
                new Schema.InlineFragment.Builder("RetryButton", kotlin.collections.q_2.e("RetryButton")).selections(retryButtonFields).build()});
        // Each promptBody item selects only its non-null content string.
        promptBodySelections = kotlin.collections.q_2.e(new Schema.Field.Builder("content", Schema.Type.nonNull(StringType.companion.getStringType())).build());
        // Must be assigned last because it references every list built above.
        fields = kotlin.collections.r_2.p(new Schema.Field[]{new Schema.Field.Builder("analyticsContext", companion.getType()).selections(analyticsContextSelections).build(),
                new Schema.Field.Builder("backgroundImageUrl", StringType.companion.getStringType()).build(),
                new Schema.Field.Builder("primaryAction", Schema.Type.nonNull(PromptActionType.companion.getPromptActionType())).selections(primaryActionSelections).build(),
                new Schema.Field.Builder("promptBody", Schema.Type.list(InlineCopyType.companion.getInlineCopyType())).selections(promptBodySelections).build(),
                new Schema.Field.Builder("promptDescriptionMessage", StringType.companion.getStringType()).build(),
                new Schema.Field.Builder("promptTitle", StringType.companion.getStringType()).build()});
    }

    public final List getFields() {
        return fields;
    }
}
