package app.query;

import app.gql.selections.SearchParamsSelections;

import app.graphql.input.ListingSearchResultType;
import app.graphql.input.QuerySchema;
import app.graphql.input.SearchFilterType;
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
 * Selection for listingSelectedSearch. The returned searchFilter is read through
 * SearchParamsSelections when its type is SearchFilter.
 */
public final class ListingSelectedSearchQuery {
    public static final ListingSelectedSearchQuery INSTANCE = new ListingSelectedSearchQuery();
    public static final List selections;
    public static final List searchFilterSelections;
    public static final List typeSelections;
    static {
        List typeList;
        List searchFilterList;
        List selectionList;
        // __typename is selected next to the fragment so a response can be matched against the
        // SearchFilter type condition.
        typeList = r_2.p(new Selection[]{new Field.Builder("__typename", Type.notNull(StringType.INSTANCE.getStringType()))
                .build(), new InlineFragment.Builder("SearchFilter", q_2.e("SearchFilter"))
                .selections(SearchParamsSelections.INSTANCE.getSelections())
                .build()});
        typeSelections = typeList;
        // Lists are built from the inside out, so typeList must exist before the field that nests
        // it.
        searchFilterList = q_2.e(new Field.Builder("searchFilter", SearchFilterType.companion.getType())
                .selections(typeList)
                .build());
        searchFilterSelections = searchFilterList;
        // The selectedSearchFilters argument is read from the "input" variable.
        selectionList = q_2.e(new Field.Builder("listingSelectedSearch", ListingSearchResultType.Companion.getListingSearchResultType())
                .arguments(q_2.e(new Argument.Builder(QuerySchema.companion.getSelectedSearchFiltersAlt())
                        .value(new Variable("input"))
                        .build()))
                .selections(searchFilterList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
