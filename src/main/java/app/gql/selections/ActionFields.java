package app.gql.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import app.graphql.input.ActionElementType;
import app.graphql.input.ActionInputType;
import app.graphql.input.AnalyticsContextType;
import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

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
        CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build();
        CompiledFragment.Builder actionInputFragment = new CompiledFragment.Builder("ActionInput", CollectionsKt.listOf("ActionInput"));
        KeyValueFields keyValueFields = KeyValueFields.INSTANCE;
        // actionInputs items select key and value through an ActionInput fragment.
        actionInputSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, actionInputFragment.selections(keyValueFields.getFields()).build()});
        CompiledField analyticsTypenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build();
        CompiledFragment.Builder analyticsContextFragment = new CompiledFragment.Builder("AnalyticsContext", CollectionsKt.listOf("AnalyticsContext"));
        ContextFingerprintFields contextFingerprintFields = ContextFingerprintFields.INSTANCE;
        analyticsContextSelections = CollectionsKt.listOf(new CompiledSelection[]{analyticsTypenameField, analyticsContextFragment.selections(contextFingerprintFields.getFields()).build()});
        // actionInputs is a nullable list of non-null items. actionTarget and analyticsContext may
        // be null; actionLabel and buttonAction may not.
        dismissButtonFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("actionInputs",
                new CompiledListType(new CompiledNotNullType(ActionInputType.ActionInputTypeCompanion.getType()))).selections(actionInputSelections).build(),
                new CompiledField.Builder("actionLabel", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledField.Builder("actionTarget", StringType.Companion.getStringType()).build(),
                new CompiledField.Builder("analyticsContext", AnalyticsContextType.AnalyticsContextTypeCompanion.getType()).selections(analyticsContextSelections).build(),
                new CompiledField.Builder("buttonAction", new CompiledNotNullType(StringType.Companion.getStringType())).build()});
        // Same content as actionInputSelections, kept as a separate list for the submit button.
        actionInputItemSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("ActionInput", CollectionsKt.listOf("ActionInput")).selections(keyValueFields.getFields()).build()});
        // Same content as analyticsContextSelections, kept separate for the submit button.
        analyticsContextItemSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("AnalyticsContext", CollectionsKt.listOf("AnalyticsContext")).selections(contextFingerprintFields.getFields()).build()});
        submitButtonFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("actionInputs",
                new CompiledListType(new CompiledNotNullType(ActionInputType.ActionInputTypeCompanion.getType()))).selections(actionInputItemSelections).build(),
                new CompiledField.Builder("actionLabel", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledField.Builder("actionTarget", StringType.Companion.getStringType()).build(),
                new CompiledField.Builder("analyticsContext", AnalyticsContextType.AnalyticsContextTypeCompanion.getType()).selections(analyticsContextItemSelections).build(),
                new CompiledField.Builder("buttonAction", new CompiledNotNullType(StringType.Companion.getStringType())).build()});
        // The concrete button kind is picked by __typename: DismissButton or SubmitButton.
        buttonSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("DismissButton", CollectionsKt.listOf("DismissButton")).selections(dismissButtonFields).build(),
                new CompiledFragment.Builder("SubmitButton", CollectionsKt.listOf("SubmitButton")).selections(submitButtonFields).build()});
        // Holds only actionElement, which may be null; FormFields reuses this list for its
        // FormActionElement fragment.
        fields = CollectionsKt.listOf(new CompiledField.Builder("actionElement", ActionElementType.Companion.getActionElementType()).selections(buttonSelections).build());
    }

    public final List getFields() {
        return fields;
    }
}
