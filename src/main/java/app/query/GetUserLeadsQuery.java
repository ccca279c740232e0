package app.query;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;

import app.gql.selections.ListingSubmissionSelections;

import app.graphql.input.LeadType;
import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * CompiledSelection for getUserLeads, which takes no arguments. Each lead is read through
 * ListingSubmissionSelections when __typename is Lead.
 */
public final class GetUserLeadsQuery {
    public static final GetUserLeadsQuery INSTANCE = new GetUserLeadsQuery();
    public static final List selections;
    public static final List typeSelections;
    static {
        List typeList;
        List selectionList;
        typeList = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))
                .build(), new CompiledFragment.Builder("Lead", CollectionsKt.listOf("Lead"))
                .selections(ListingSubmissionSelections.INSTANCE.getSelections())
                .build()});
        typeSelections = typeList;
        // Only the items are non-null; the list itself is not marked non-null.
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("getUserLeads", new CompiledListType(new CompiledNotNullType(LeadType.LeadTypeCompanion.getType())))
                .selections(typeList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
