package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import app.gql.selections.FormFields;

import app.graphql.input.ElementPropertiesType;
import app.graphql.input.MutationSchema;
import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * CompiledSelection for submitReportUserForm. It sends the inputElements variable and reads the returned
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
        typeList = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))
                .build(), new CompiledFragment.Builder("ElementProperties", CollectionsKt.listOf("ElementProperties"))
                .selections(FormFields.INSTANCE.getFields())
                .build()});
        typeSelections = typeList;
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("submitReportUserForm", ElementPropertiesType.Companion.getElementProperties())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(MutationSchema.Companion.getInputElementsField())
                        .value(new CompiledVariable("inputElements"))
                        .build()))
                .selections(typeList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
