package app.gql.selections;

import app.graphql.input.ElementType;
import app.graphql.input.StringType;

import java.util.List;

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
        formActionElementSelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("FormActionElement", kotlin.collections.q_2.e("FormActionElement")).selections(ActionFields.INSTANCE.getFields()).build()});
        textDisplaySelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("TextDisplay", kotlin.collections.q_2.e("TextDisplay")).selections(NavigationSelections.INSTANCE.getSelections()).build()});
        textEntrySelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("TextEntry", kotlin.collections.q_2.e("TextEntry")).selections(InputFieldSelections.INSTANCE.getSelections()).build()});
        // The wrapped lists are nested again inside same-named fragments, so, for example,
        // FormActionElement fields sit two fragment levels deep.
        elementSelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("FormActionElement", kotlin.collections.q_2.e("FormActionElement")).selections(formActionElementSelections).build(),
                new Schema.InlineFragment.Builder("TextDisplay", kotlin.collections.q_2.e("TextDisplay")).selections(textDisplaySelections).build(),
                new Schema.InlineFragment.Builder("TextEntry", kotlin.collections.q_2.e("TextEntry")).selections(textEntrySelections).build()});
        // elements is a non-null list of non-null items.
        fields = kotlin.collections.r_2.p(new Schema.Field[]{new Schema.Field.Builder("elements",
                Schema.Type.nonNull(Schema.Type.list(Schema.Type.nonNull(ElementType.companion.getElement())))).selections(elementSelections).build(),
                new Schema.Field.Builder("title", Schema.Type.nonNull(StringType.companion.getStringType())).build()});
    }

    public final List getFields() {
        return fields;
    }
}
