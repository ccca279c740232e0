package app.gql.selections;

import app.graphql.input.NavigationLinkType2;
import app.graphql.input.StringType;

import java.util.List;

public final class NavigationTextFields {

    public static final NavigationTextFields INSTANCE = new NavigationTextFields();

    public static final List navigationLinkSelections;

    public static final List fields;

    static {
        // One fragment, keyed by the NavigationLink type, applies to both NavigateLink and
        // ReportLink concrete types.
        navigationLinkSelections = kotlin.collections.r_2.p(new Schema.Selection[]{new Schema.Field.Builder("__typename", Schema.Type.nonNull(StringType.companion.getStringType())).build(),
                new Schema.InlineFragment.Builder("NavigationLink", kotlin.collections.r_2.p(new String[]{"NavigateLink", "ReportLink"}))
                        .selections(LinkSelections.INSTANCE.getSelections()).build()});
        // Neither the navigationLinks list nor its items may be null, and text is non-null.
        fields = kotlin.collections.r_2.p(new Schema.Field[]{new Schema.Field.Builder("navigationLinks",
                Schema.Type.nonNull(Schema.Type.list(Schema.Type.nonNull(NavigationLinkType2.companion.getNavigationLink())))).selections(navigationLinkSelections).build(),
                new Schema.Field.Builder("text", Schema.Type.nonNull(StringType.companion.getStringType())).build()});
    }

    public final List getFields() {
        return fields;
    }
}
