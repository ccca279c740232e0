/*
 * Builds the query behind a search-filter screen. listingSearchFilterView takes the resetFilters
 * and selectedSearchFilters variables and returns a result count, the search button's text and
 * enabled state, a list of sections, and the inputs a reset would apply. Each section holds rows,
 * and each row has a title, an input key, a UI type, an optional suggestion and a polymorphic
 * filter component. The lists are built bottom-up, each referencing ones declared above it, and
 * the static block then assembles viewFields and finally query.
 */
package app.query;

import app.gql.selections.GroupedListingFields;
import app.gql.selections.SearchFilterSelections;
import app.graphql.input.BooleanScalarType;
import app.graphql.input.IntType;
import app.graphql.input.ListingSearchFilterRowType;
import app.graphql.input.ListingSearchFilterUnionType;
import app.graphql.input.ListingSearchFilterViewSectionType;
import app.graphql.input.ListingSearchFilterViewType;
import app.graphql.input.QuerySchema;
import app.graphql.input.SelectedSearchFilterKeyType;
import app.graphql.input.SelectedSearchFilterType;
import app.graphql.input.StringType;
import app.graphql.input.SuggestedCriterionType;

import app.graphql.input.ListingSearchFilterUiType;

import java.util.List;
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import kotlin.collections.CollectionsKt;


public final class ListingSearchFilterViewQuery {
    public static final ListingSearchFilterViewQuery INSTANCE = new ListingSearchFilterViewQuery();

    public static final List<CompiledField> query;
    public static final List<CompiledField> viewFields;
    /**
     * The suggestion shown for a row: the input key it would set, its text, and whether it can be
     * chosen. All three are non-null inside a suggestion, though the suggestion itself is
     * nullable.
     */
    public static final List<CompiledField> criterionInputFields = CollectionsKt.listOf(new CompiledField[] {
            (new CompiledField.Builder("listingSearchFilterInputKey",
                    new CompiledNotNullType(SelectedSearchFilterKeyType.Companion.getSelectedSearchFilterKeyType()))).build(),
            (new CompiledField.Builder("suggestionText", new CompiledNotNullType(StringType.Companion.getStringType()))).build(),
            (new CompiledField.Builder("enabled", new CompiledNotNullType(BooleanScalarType.Companion.getBooleanScalarType()))).build()
    });
    /**
     * The filter component can be any of six types, and __typename tells the parser which one came
     * back. The one fragment lists all six as possible types, so each of them is read through
     * GroupedListingFields. A type outside the six would get only __typename.
     */
    public static final List<CompiledSelection> unionFields = CollectionsKt.listOf(new CompiledSelection[] {
            (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))).build(),
            (new CompiledFragment.Builder("ListingSearchFilterUnion",
                    CollectionsKt.listOf(new String[] {
                            "GeoComponent",
                            "KeywordComponent",
                            "MultiSelectComponent",
                            "SingleSelectComponent",
                            "TextComponent",
                            "ToggleComponent"
                    }))).selections(GroupedListingFields.INSTANCE.getFields()).build()
    });
    /**
     * error and suggestedCriterion are the nullable entries; title, input key, UI type and
     * component are declared non-null. listingSearchFilterUi is a leaf with no sub-selection,
     * while suggestedCriterion and listingSearchFilter take the lists declared above.
     */
    public static final List<CompiledField> filterItemFields = CollectionsKt.listOf(new CompiledField[] {
            (new CompiledField.Builder("error", StringType.Companion.getStringType())).build(),
            (new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getStringType()))).build(),
            (new CompiledField.Builder("listingSearchFilterInputKey",
                    new CompiledNotNullType(SelectedSearchFilterKeyType.Companion.getSelectedSearchFilterKeyType()))).build(),
            (new CompiledField.Builder("listingSearchFilterUi",
                    new CompiledNotNullType(ListingSearchFilterUiType.Companion.getType()))).build(),
            (new CompiledField.Builder("suggestedCriterion",
                    SuggestedCriterionType.Companion.getSuggestedCriterionType())).selections(criterionInputFields).build(),
            (new CompiledField.Builder("listingSearchFilter",
                    new CompiledNotNullType(ListingSearchFilterUnionType.Companion.getListingSearchFilterUnionType()))).selections(unionFields).build(),
    });
    /**
     * items is a nullable list of non-null rows, each read with filterItemFields; title is a
     * non-null string.
     */
    public static final List<CompiledField> sectionFields = CollectionsKt.listOf(new CompiledField[] {
            new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getStringType())).build(),
            (new CompiledField.Builder("items", new CompiledListType(new CompiledNotNullType(ListingSearchFilterRowType.Companion.getListingSearchFilterRowType())))).selections(filterItemFields).build()
    });
    /**
     * resetInputs entries are read through the SelectedSearchFilter fragment from
     * SearchFilterSelections, with __typename deciding whether that fragment applies.
     */
    public static final List<CompiledSelection> selectedFilterFields = CollectionsKt.listOf((new CompiledSelection[] {
            (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getStringType()))).build(),
            (new CompiledFragment.Builder("SelectedSearchFilter", CollectionsKt.listOf("SelectedSearchFilter")))
                    .selections(SearchFilterSelections.INSTANCE.getSelections()).build()
    }));

    public final List<CompiledField> getQuery() { return query; }

    static {
        // resultCount is the only nullable scalar here. sections and resetInputs are nullable
        // lists with non-null elements. viewFields must be assigned before query, which reads it,
        // because Java rejects reading a blank final before it is assigned.
        viewFields = CollectionsKt.listOf(
            (new CompiledField[] {
                    new CompiledField.Builder("resultCount", IntType.Companion.getIntType()).build(),
                    (new CompiledField.Builder("searchButtonText", new CompiledNotNullType(StringType.Companion.getStringType()))).build(),
                    (new CompiledField.Builder("searchButtonEnabled", new CompiledNotNullType(BooleanScalarType.Companion.getBooleanScalarType()))).build(),
                    (new CompiledField.Builder("sections",
                            new CompiledListType(new CompiledNotNullType(ListingSearchFilterViewSectionType.Companion.getListingSearchFilterViewSectionType())))).selections(sectionFields).build(),
                    (new CompiledField.Builder("resetInputs",
                            new CompiledListType(new CompiledNotNullType(SelectedSearchFilterType.Companion.getSelectedSearchFilterType())))).selections(selectedFilterFields).build()
            }));

        // No alias is set, so the response key is listingSearchFilterView. Both arguments come
        // from variables, so a caller supplies resetFilters and selectedSearchFilters each time
        // the query runs.
        query = CollectionsKt.listOf((CompiledField)((new CompiledField.Builder("listingSearchFilterView", ListingSearchFilterViewType.Companion.getListingSearchFilterViewType()))
                .arguments(CollectionsKt.listOf(new CompiledArgument[] {
                        (new CompiledArgument.Builder(QuerySchema.Companion.getResetFiltersField()))
                                .value(new CompiledVariable("resetFilters")).build(),
                        (new CompiledArgument.Builder(QuerySchema.Companion.getSelectedSearchFiltersField()))
                                .value(new CompiledVariable("selectedSearchFilters")).build()
                }))).selections(viewFields).build());
    }
}
