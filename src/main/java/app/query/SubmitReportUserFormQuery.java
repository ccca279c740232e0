package app.query;

import app.gql.selections.FormFields;

import app.graphql.input.ElementPropertiesType;
import app.graphql.input.MutationSchema;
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
 * Selection for submitReportUserForm. It sends the inputElements variable and reads the returned
 * ElementProperties through FormFields.
 */
public final class SubmitReportUserFormQuery {
    public static final SubmitReportUserFormQuery INSTANCE = new SubmitReportUserFormQuery();
    public static final List selections;
    public static final List typeSelections;
    static {
        List typeList;
        List selectionList;
        // __typename is requested so the ElementProperties fragment can be matched to the
        // response.
        typeList = r_2.p(new Selection[]{new Field.Builder("__typename", Type.notNull(StringType.INSTANCE.getStringType()))
                .build(), new InlineFragment.Builder("ElementProperties", q_2.e("ElementProperties"))
                .selections(FormFields.INSTANCE.getFields())
                .build()});
        typeSelections = typeList;
        selectionList = q_2.e(new Field.Builder("submitReportUserForm", ElementPropertiesType.INSTANCE.getElementProperties())
                .arguments(q_2.e(new Argument.Builder(MutationSchema.companion.getInputElements())
                        .value(new Variable("inputElements"))
                        .build()))
                .selections(typeList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
