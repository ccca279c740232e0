/*
 * Builds a query that passes a url variable to listingSearchDeepLink and reads back the search
 * filter it resolves to. The selections nest three levels deep: the root field, then searchFilter,
 * then __typename plus a SearchFilter fragment drawn from SearchParamsSelections.
 * SavedSearchesQuery reads its searchFilter through the same fragment.
 */
package app.query;

import app.gql.selections.SearchParamsSelections;
import app.graphql.input.ListingSearchResultType;
import app.graphql.input.QuerySchema;
import app.graphql.input.SearchFilterType;
import app.graphql.input.StringType;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import kotlin.collections.CollectionsKt;


public final class ListingSearchDeepLinkQuery {
    public static final ListingSearchDeepLinkQuery INSTANCE = new ListingSearchDeepLinkQuery();

    public static final List<CompiledField> query;
    public static final List<CompiledField> searchFilterFields;
    /**
     * __typename decides whether the SearchFilter fragment's selections apply to the returned
     * object.
     */
    public static final List<CompiledSelection> searchFilterTypeFields = CollectionsKt.listOf(new CompiledSelection[] {
            new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
            (new CompiledFragment.Builder("SearchFilter", CollectionsKt.listOf("SearchFilter"))).selections(SearchParamsSelections.INSTANCE.getSelections()).build()
    });

    public final List<CompiledField> getQuery() { return query; }

    static {
        // query reads searchFilterFields, so this assignment must come first. Both are blank
        // finals, and Java will not compile a read of one before it is assigned.
        searchFilterFields = CollectionsKt.listOf((CompiledField)
                (new CompiledField.Builder("searchFilter", SearchFilterType.SearchFilterTypeCompanion.getType()))
                        .selections(searchFilterTypeFields).build());

        // No alias is set, so the result is keyed listingSearchDeepLink; url is its only argument.
        query = CollectionsKt.listOf((CompiledField)(new CompiledField.Builder("listingSearchDeepLink", ListingSearchResultType.Companion.getListingSearchResultType()))
                .arguments(CollectionsKt.listOf((CompiledArgument)(new CompiledArgument.Builder(QuerySchema.Companion.getUrlField()))
                        .value(new CompiledVariable("url")).build()))
                .selections(searchFilterFields).build());
    }
}
