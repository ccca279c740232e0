package app.query;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import app.gql.selections.SearchParamsSelections;

import app.graphql.input.ListingSearchResultType;
import app.graphql.input.QuerySchema;
import app.graphql.input.SearchFilterType;
import app.graphql.input.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * CompiledSelection for listingSelectedSearch. The returned searchFilter is read through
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
        typeList = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))
                .build(), new CompiledFragment.Builder("SearchFilter", CollectionsKt.listOf("SearchFilter"))
                .selections(SearchParamsSelections.INSTANCE.getSelections())
                .build()});
        typeSelections = typeList;
        // Lists are built from the inside out, so typeList must exist before the field that nests
        // it.
        searchFilterList = CollectionsKt.listOf(new CompiledField.Builder("searchFilter", SearchFilterType.SearchFilterTypeCompanion.getType())
                .selections(typeList)
                .build());
        searchFilterSelections = searchFilterList;
        // The selectedSearchFilters argument is read from the "input" variable.
        selectionList = CollectionsKt.listOf(new CompiledField.Builder("listingSelectedSearch", ListingSearchResultType.Companion.getListingSearchResultType())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(QuerySchema.Companion.getSelectedSearchFiltersAltField())
                        .value(new CompiledVariable("input"))
                        .build()))
                .selections(searchFilterList)
                .build());
        selections = selectionList;
    }

    public final List getSelections() {
        return selections;
    }
}
