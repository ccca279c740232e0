package app.query;

import app.gql.selections.SearchParamsSelections;
import app.graphql.input.SavedSearchType;
import app.graphql.input.SearchFilterType;
import app.graphql.input.StringType;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

public final class SavedSearchesQuery {
    public static final SavedSearchesQuery INSTANCE = new SavedSearchesQuery();

    public static final List<K1.r_2> query;
    /**
     * SearchParamsSelections is also used by ListingSearchDeepLinkQuery for SearchFilter, so a
     * change there affects both requests.
     */
    public static final List<K1.x_2> searchFilterFields = r_2.p(
            new K1.x_2[] {
                    new K1.r_2.a_2("__typename", K1.t_2.b(StringType.companion.getStringType())).c(),
                    new K1.s_2.a_2("SearchFilter", q_2.e("SearchFilter")).b(SearchParamsSelections.INSTANCE.getSelections()).a()
            }
    );
    public static final List<K1.r_2> savedSearchFields = r_2.p(
        new K1.r_2[]{
                new K1.r_2.a_2("id", StringType.companion.getStringType()).c(),
                new K1.r_2.a_2("title", StringType.companion.getStringType()).c(),
                new K1.r_2.a_2("subtitle", StringType.companion.getStringType()).c(),
                new K1.r_2.a_2("date", StringType.companion.getStringType()).c(),
                (new K1.r_2.a_2("searchFilter", SearchFilterType.companion.getType())).e(searchFilterFields).c()
        }
    );


    public final List<K1.r_2> getQuery() { return query; }

    static {
        // savedSearches takes no arguments. Each saved search returns id, title, subtitle, date
        // and its search filter, and date is selected as a string.
        query = q_2.e((K1.r_2)((new K1.r_2.a_2("savedSearches", K1.t_2.a(
                K1.t_2.b(SavedSearchType.companion.getSavedSearchType()))))
                .e(savedSearchFields).c())
        );
    }
}
