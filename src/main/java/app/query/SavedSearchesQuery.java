/*
 * Builds an argument-free query for saved searches, each with an id, title, subtitle, date and the
 * search filter it stands for. The filter is read through __typename and a SearchFilter fragment
 * from SearchParamsSelections, the same shape ListingSearchDeepLinkQuery reads, so both yield
 * filters of one shape. Both selection lists are initialized where they are declared, and only
 * query is built in the static block.
 */
package app.query;

import app.gql.selections.SearchParamsSelections;
import app.graphql.input.SavedSearchType;
import app.graphql.input.SearchFilterType;
import app.graphql.input.StringType;

import java.util.List;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import kotlin.collections.CollectionsKt;


public final class SavedSearchesQuery {
    public static final SavedSearchesQuery INSTANCE = new SavedSearchesQuery();

    public static final List<CompiledField> query;
    public static final List<CompiledSelection> searchFilterFields = CollectionsKt.listOf(
            new CompiledSelection[] {
                    new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
                    new CompiledFragment.Builder("SearchFilter", CollectionsKt.listOf("SearchFilter")).selections(SearchParamsSelections.INSTANCE.getSelections()).build()
            }
    );
    /**
     * Every field is nullable, including searchFilter, so a saved search may come back without a
     * filter. date is read as a plain string, not a date scalar.
     */
    public static final List<CompiledField> savedSearchFields = CollectionsKt.listOf(
        new CompiledField[]{
                new CompiledField.Builder("id", StringType.Companion.getStringType()).build(),
                new CompiledField.Builder("title", StringType.Companion.getStringType()).build(),
                new CompiledField.Builder("subtitle", StringType.Companion.getStringType()).build(),
                new CompiledField.Builder("date", StringType.Companion.getStringType()).build(),
                (new CompiledField.Builder("searchFilter", SearchFilterType.SearchFilterTypeCompanion.getType())).selections(searchFilterFields).build()
        }
    );


    public final List<CompiledField> getQuery() { return query; }

    static {
        // savedSearches is a nullable list whose entries are non-null; no alias is set, so the
        // response key is savedSearches.
        query = CollectionsKt.listOf((CompiledField)((new CompiledField.Builder("savedSearches", new CompiledListType(new CompiledNotNullType(SavedSearchType.Companion.getSavedSearchType()))))
                .selections(savedSearchFields).build())
        );
    }
}
