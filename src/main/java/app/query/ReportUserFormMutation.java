package app.query;

import app.gql.selections.FormFields;
import app.graphql.input.ElementPropertiesType;
import app.graphql.input.QuerySchema;
import app.graphql.input.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/** Compiled selection set of the reportUserForm field. */
public final class ReportUserFormMutation {
    public static final ReportUserFormMutation INSTANCE = new ReportUserFormMutation();

    /**
     * The ElementProperties branch selects FormFields, behind the __typename meta-field.
     */
    public static final List elementPropertiesFields = CollectionsKt.listOf(new K1.x_2[]{
            new K1.r_2.a_2(
                    "__typename",
                    K1.t_2.b(StringType.Companion.getStringType())
            ).c(),
            new K1.s_2.a_2(
                    "ElementProperties",
                    CollectionsKt.listOf("ElementProperties")
            ).b(
                    FormFields.INSTANCE.getFields()
            ).a()
    });

    /**
     * Three inputs, all from QuerySchema: inputElements, messageThreadId and reportedUserId.
     * Declared after elementPropertiesFields, which it nests.
     */
    public static final List reportUserFormSelections = CollectionsKt.listOf(
            new K1.r_2.a_2(
                    "reportUserForm",
                    ElementPropertiesType.Companion.getElementProperties()
            ).b(
                    CollectionsKt.listOf(new K1.n_2[]{
                            new K1.n_2.a_2(QuerySchema.Companion.getInputElements()).b(new K1.z_2("inputElements")).a(),
                            new K1.n_2.a_2(QuerySchema.Companion.getMessageThreadId()).b(new K1.z_2("messageThreadId")).a(),
                            new K1.n_2.a_2(QuerySchema.Companion.getReportedUserId()).b(new K1.z_2("reportedUserId")).a()
                    })
            ).e(
                    elementPropertiesFields
            ).c()
    );

    public final List getReportUserFormSelections() {
        return reportUserFormSelections;
    }
}
