package app.gql.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import app.graphql.input.ElementType;
import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Selection tree for a form: a non-null title plus elements, each resolved by __typename.
 */
public final class FormFields {

    public static final FormFields INSTANCE = new FormFields();

    public static final List formActionElementSelections;

    public static final List textDisplaySelections;

    public static final List textEntrySelections;

    public static final List elementSelections;

    public static final List fields;

    static {
        // Each element kind is wrapped in its own __typename and fragment list.
        formActionElementSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("FormActionElement", CollectionsKt.listOf("FormActionElement")).selections(ActionFields.INSTANCE.getFields()).build()});
        textDisplaySelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("TextDisplay", CollectionsKt.listOf("TextDisplay")).selections(NavigationSelections.INSTANCE.getSelections()).build()});
        textEntrySelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("TextEntry", CollectionsKt.listOf("TextEntry")).selections(InputFieldSelections.INSTANCE.getSelections()).build()});
        // The wrapped lists are nested again inside same-named fragments, so, for example,
        // FormActionElement fields sit two fragment levels deep.
        elementSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                new CompiledFragment.Builder("FormActionElement", CollectionsKt.listOf("FormActionElement")).selections(formActionElementSelections).build(),
                new CompiledFragment.Builder("TextDisplay", CollectionsKt.listOf("TextDisplay")).selections(textDisplaySelections).build(),
                new CompiledFragment.Builder("TextEntry", CollectionsKt.listOf("TextEntry")).selections(textEntrySelections).build()});
        // elements is a non-null list of non-null items.
        fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("elements",
                new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ElementType.Companion.getElement())))).selections(elementSelections).build(),
                new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getStringType())).build()});
    }

    public final List getFields() {
        return fields;
    }
}
