package app.query;

import app.gql.selections.FormFields;
import app.graphql.input.ElementPropertiesType;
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

/** Compiled selection set of the reportUserForm field. */
public final class ReportUserFormMutation {
    public static final ReportUserFormMutation INSTANCE = new ReportUserFormMutation();

    /**
     * The ElementProperties branch selects FormFields, behind the __typename meta-field.
     */
    public static final List elementPropertiesFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getStringType())
            ).build(),
            new CompiledFragment.Builder(
                    "ElementProperties",
                    CollectionsKt.listOf("ElementProperties")
            ).selections(
                    FormFields.INSTANCE.getFields()
            ).build()
    });

    /**
     * Three inputs, all from QuerySchema: inputElements, messageThreadId and reportedUserId.
     * Declared after elementPropertiesFields, which it nests.
     */
    public static final List reportUserFormSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "reportUserForm",
                    ElementPropertiesType.Companion.getElementProperties()
            ).arguments(
                    CollectionsKt.listOf(new CompiledArgument[]{
                            new CompiledArgument.Builder(QuerySchema.Companion.getInputElementsField()).value(new CompiledVariable("inputElements")).build(),
                            new CompiledArgument.Builder(QuerySchema.Companion.getMessageThreadIdField()).value(new CompiledVariable("messageThreadId")).build(),
                            new CompiledArgument.Builder(QuerySchema.Companion.getReportedUserIdField()).value(new CompiledVariable("reportedUserId")).build()
                    })
            ).selections(
                    elementPropertiesFields
            ).build()
    );

    public final List getReportUserFormSelections() {
        return reportUserFormSelections;
    }
}
