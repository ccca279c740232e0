package app.query;

import app.gql.selections.SearchParamsSelections;
import app.graphql.input.ListingSearchResultType;
import app.graphql.input.QuerySchema;
import app.graphql.input.SearchFilterType;
import app.graphql.input.StringType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

public final class ListingSearchDeepLinkQuery {
    public static final ListingSearchDeepLinkQuery INSTANCE = new ListingSearchDeepLinkQuery();

    public static final List<K1.r_2> query;
    public static final List<K1.r_2> searchFilterFields;
    public static final List<K1.x_2> searchFilterTypeFields = r_2.p(new K1.x_2[] {
            new K1.r_2.a_2("__typename", K1.t_2.b(StringType.companion.getStringType())).c(),
            (new K1.s_2.a_2("SearchFilter", q_2.e("SearchFilter"))).b(SearchParamsSelections.INSTANCE.getSelections()).a()
    });

    public final List<K1.r_2> getQuery() { return query; }

    static {
        // This single-entry list reads searchFilterTypeFields, declared above, so the line must
        // stay after that declaration.
        searchFilterFields = q_2.e((K1.r_2)
                (new K1.r_2.a_2("searchFilter", SearchFilterType.companion.getType()))
                        .e(searchFilterTypeFields).c());

        // url is the only input, and the result selects just searchFilter.
        query = q_2.e((K1.r_2)(new K1.r_2.a_2("listingSearchDeepLink", ListingSearchResultType.Companion.getListingSearchResultType()))
                .b(q_2.e((K1.n_2)(new K1.n_2.a_2(QuerySchema.companion.getUrl()))
                        .b(new K1.z_2("url")).a()))
                .e(searchFilterFields).c());
    }
}
