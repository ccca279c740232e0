/*
 * Builds the compiled selections for a prompt. These are an optional title, description,
 * background image URL and analyticsContext; a promptBody list of content strings; and a non-null
 * primaryAction resolved by __typename into an AuthButton, NavigateButton or RetryButton fragment.
 * The three button fragments select the same four fields, actionLabel, actionTarget,
 * analyticsContext and buttonAction. Each reaches its analyticsContext through its own copy of the
 * AnalyticsContext selection, filled from ContextFingerprintFields. All lists are assigned in one
 * static block in dependency order, with nested lists before the fields that select them.
 */
package app.gql.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import app.graphql.input.AnalyticsContextType;
import app.graphql.input.InlineCopyType;
import app.graphql.input.PromptActionType;
import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PromptFields {

    public static final PromptFields INSTANCE = new PromptFields();

    /**
     * Selection for the prompt's own top-level analyticsContext, as distinct from the per-button
     * copies below.
     */
    public static final List<? extends CompiledSelection> analyticsContextSelections;

    /**
     * AuthButton's analytics selection: the same content as the navigate and retry ones, but a
     * separate list.
     */
    public static final List<? extends CompiledSelection> actionAnalyticsSelections;

    /**
     * actionLabel and buttonAction are non-null Strings, while actionTarget and analyticsContext
     * may be null.
     */
    public static final List<? extends CompiledSelection> authButtonFields;

    public static final List<? extends CompiledSelection> navigateButtonAnalyticsSelections;

    public static final List<? extends CompiledSelection> navigateButtonFields;

    public static final List<? extends CompiledSelection> retryButtonAnalyticsSelections;

    public static final List<? extends CompiledSelection> retryButtonFields;

    /**
     * __typename decides which button fragment is read. For example, a RetryButton response fills
     * only the fields in retryButtonFields.
     */
    public static final List<? extends CompiledSelection> primaryActionSelections;

    /**
     * Each promptBody entry selects only content and no __typename, since no fragment choice is
     * made at this level.
     */
    public static final List<? extends CompiledSelection> promptBodySelections;

    public static final List<? extends CompiledSelection> fields;

    static {
        // This __typename field and the builder below are used once, for
        // analyticsContextSelections; the later lists build fresh ones.
        CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build();
        CompiledFragment.Builder analyticsContextFragment = new CompiledFragment.Builder("AnalyticsContext", CollectionsKt.listOf("AnalyticsContext"));
        ContextFingerprintFields contextFingerprintFields = ContextFingerprintFields.INSTANCE;
        analyticsContextSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, analyticsContextFragment.selections(contextFingerprintFields.getFields()).build()});
        actionAnalyticsSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("AnalyticsContext", CollectionsKt.listOf("AnalyticsContext")).selections(contextFingerprintFields.getFields()).build()});
        // Cached so that every analyticsContext field in this block uses the same AnalyticsContext
        // type, with no not-null wrapper.
        AnalyticsContextType.AnalyticsContextTypeCompanion companion = AnalyticsContextType.AnalyticsContextTypeCompanion;
        authButtonFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("actionLabel", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledField.Builder("actionTarget", StringType.Companion.getStringType()).build(),
                new CompiledField.Builder("analyticsContext", companion.getType()).selections(actionAnalyticsSelections).build(),
                new CompiledField.Builder("buttonAction", new CompiledNotNullType(StringType.Companion.getStringType())).build()});
        navigateButtonAnalyticsSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("AnalyticsContext", CollectionsKt.listOf("AnalyticsContext")).selections(contextFingerprintFields.getFields()).build()});
        navigateButtonFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("actionLabel", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledField.Builder("actionTarget", StringType.Companion.getStringType()).build(),
                new CompiledField.Builder("analyticsContext", companion.getType()).selections(navigateButtonAnalyticsSelections).build(),
                new CompiledField.Builder("buttonAction", new CompiledNotNullType(StringType.Companion.getStringType())).build()});
        retryButtonAnalyticsSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("AnalyticsContext", CollectionsKt.listOf("AnalyticsContext")).selections(contextFingerprintFields.getFields()).build()});
        retryButtonFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("actionLabel", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledField.Builder("actionTarget", StringType.Companion.getStringType()).build(),
                new CompiledField.Builder("analyticsContext", companion.getType()).selections(retryButtonAnalyticsSelections).build(),
                new CompiledField.Builder("buttonAction", new CompiledNotNullType(StringType.Companion.getStringType())).build()});
        primaryActionSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("AuthButton", CollectionsKt.listOf("AuthButton")).selections(authButtonFields).build(),
                new CompiledFragment.Builder("NavigateButton", CollectionsKt.listOf("NavigateButton")).selections(navigateButtonFields).build(),
                new CompiledFragment.Builder("RetryButton", CollectionsKt.listOf("RetryButton")).selections(retryButtonFields).build()});
        // Built with the single-argument listOf, so this is a one-element list.
        promptBodySelections = CollectionsKt.listOf(new CompiledField.Builder("content", new CompiledNotNullType(StringType.Companion.getStringType())).build());
        // Only primaryAction is non-null. promptBody is [InlineCopy], a nullable list whose
        // entries may also be null, and the remaining four fields may be null too.
        fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("analyticsContext", companion.getType()).selections(analyticsContextSelections).build(),
                new CompiledField.Builder("backgroundImageUrl", StringType.Companion.getStringType()).build(),
                new CompiledField.Builder("primaryAction", new CompiledNotNullType(PromptActionType.Companion.getPromptActionType())).selections(primaryActionSelections).build(),
                new CompiledField.Builder("promptBody", new CompiledListType(InlineCopyType.Companion.getInlineCopyType())).selections(promptBodySelections).build(),
                new CompiledField.Builder("promptDescriptionMessage", StringType.Companion.getStringType()).build(),
                new CompiledField.Builder("promptTitle", StringType.Companion.getStringType()).build()});
    }

    /**
     * Returns the shared static list.
     */
    public final List getFields() {
        return fields;
    }
}
