package app.query;

import app.gql.selections.ListingSubmissionSelections;

import app.graphql.input.LeadType;
import app.graphql.input.StringType;
import app.graphql.schema.Field;
import app.graphql.schema.InlineFragment;
import app.graphql.schema.Selection;
import app.graphql.schema.Type;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

/**
 * Selection for getUserLeads, which takes no arguments. Each lead is read through
 * ListingSubmissionSelections when __typename is Lead.
 */
public final class GetUserLeadsQuery {
    public static final GetUserLeadsQuery INSTANCE = new GetUserLeadsQuery();
    public static final List selections;
    public static final List typeSelections;
    static {
        List typeList;
        List selectionList;
        typeList = r_2.p(new Selection[]{new Field.Builder("__typename", Type.notNull(StringType.INSTANCE.getStringType()))
                .build(), new InlineFragment.Builder("Lead", q_2.e("Lead"))
                .selections(ListingSubmissionSelections.INSTANCE.getSelections())
                .build()});
        typeSelections = typeList;
        // Only the items are non-null; the list itself is not marked non-null.
        selectionList = q_2.e(new Field.Builder("getUserLeads", Type.list(Type.notNull(LeadType.companion.getType())))
                .selections(typeList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
