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

import com.torsavex.android.apollo.type.ListingSearchFilterUi;

import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.r_2;

/**
 * Request for the filter view: result count, search button state, sections of filter rows and the
 * reset inputs. It is driven by the resetFilters and selectedSearchFilters arguments.
 */
public final class ListingSearchFilterViewQuery {
    public static final ListingSearchFilterViewQuery INSTANCE = new ListingSearchFilterViewQuery();

    public static final List<K1.r_2> query;
    public static final List<K1.r_2> viewFields;
    public static final List<K1.r_2> criterionInputFields = r_2.p(new K1.r_2[] {
            (new K1.r_2.a_2("listingSearchFilterInputKey",
                    K1.t_2.b(SelectedSearchFilterKeyType.companion.getSelectedSearchFilterKeyType()))).c(),
            (new K1.r_2.a_2("suggestionText", K1.t_2.b(StringType.companion.getStringType()))).c(),
            (new K1.r_2.a_2("enabled", K1.t_2.b(BooleanScalarType.Companion.getBooleanScalarType()))).c()
    });
    /**
     * The six component names are GraphQL type names and must match the server's spelling exactly.
     * In a response, __typename tells which one came back.
     */
    public static final List<K1.x_2> unionFields = r_2.p(new K1.x_2[] {
            (new K1.r_2.a_2("__typename", K1.t_2.b(StringType.companion.getStringType()))).c(),
            (new K1.s_2.a_2("ListingSearchFilterUnion",
                    r_2.p(new String[] {
                            "GeoComponent",
                            "KeywordComponent",
                            "MultiSelectComponent",
                            "SingleSelectComponent",
                            "TextComponent",
                            "ToggleComponent"
                    }))).b(GroupedListingFields.INSTANCE.getFields()).a()
    });
    /**
     * listingSearchFilterInputKey also appears in criterionInputFields, so a row and its suggested
     * criterion each carry the key.
     */
    public static final List<K1.r_2> filterItemFields = r_2.p(new K1.r_2[] {
            (new K1.r_2.a_2("error", StringType.companion.getStringType())).c(),
            (new K1.r_2.a_2("title", K1.t_2.b(StringType.companion.getStringType()))).c(),
            (new K1.r_2.a_2("listingSearchFilterInputKey",
                    K1.t_2.b(SelectedSearchFilterKeyType.companion.getSelectedSearchFilterKeyType()))).c(),
            (new K1.r_2.a_2("listingSearchFilterUi",
                    K1.t_2.b(ListingSearchFilterUi.Companion.getType()))).c(),
            (new K1.r_2.a_2("suggestedCriterion",
                    SuggestedCriterionType.Companion.getSuggestedCriterionType())).e(criterionInputFields).c(),
            (new K1.r_2.a_2("listingSearchFilter",
                    K1.t_2.b(ListingSearchFilterUnionType.Companion.getListingSearchFilterUnionType()))).e(unionFields).c(),
    });
    public static final List<K1.r_2> sectionFields = r_2.p(new K1.r_2[] {
            new K1.r_2.a_2("title", K1.t_2.b(StringType.companion.getStringType())).c(),
            (new K1.r_2.a_2("items", K1.t_2.a(
                    K1.t_2.b(ListingSearchFilterRowType.Companion.getListingSearchFilterRowType())))).e(filterItemFields).c()
    });
    /**
     * This selection uses SearchFilterSelections, a separate list from the SearchParamsSelections
     * used by the saved-search and deep-link requests.
     */
    public static final List<K1.x_2> selectedFilterFields = r_2.p((new K1.x_2[] {
            (new K1.r_2.a_2("__typename", K1.t_2.b(StringType.companion.getStringType()))).c(),
            (new K1.s_2.a_2("SelectedSearchFilter", q_2.e("SelectedSearchFilter")))
                    .b(SearchFilterSelections.INSTANCE.getSelections()).a()
    }));

    public final List<K1.r_2> getQuery() { return query; }

    static {
        // This list is assigned in the static block after sectionFields and selectedFilterFields,
        // which it reads. resultCount is the only integer.
        viewFields = r_2.p(
            (new K1.r_2[] {
                    new K1.r_2.a_2("resultCount", IntType.companion.getIntType()).c(),
                    (new K1.r_2.a_2("searchButtonText", K1.t_2.b(StringType.companion.getStringType()))).c(),
                    (new K1.r_2.a_2("searchButtonEnabled", K1.t_2.b(BooleanScalarType.Companion.getBooleanScalarType()))).c(),
                    (new K1.r_2.a_2("sections",
                            K1.t_2.a(K1.t_2.b(ListingSearchFilterViewSectionType.Companion.getListingSearchFilterViewSectionType())))).e(sectionFields).c(),
                    (new K1.r_2.a_2("resetInputs",
                            K1.t_2.a(K1.t_2.b(SelectedSearchFilterType.Companion.getSelectedSearchFilterType())))).e(selectedFilterFields).c()
            }));

        // There are two arguments, resetFilters and selectedSearchFilters, each under the same
        // name as its QuerySchema getter.
        query = q_2.e((K1.r_2)((new K1.r_2.a_2("listingSearchFilterView", ListingSearchFilterViewType.Companion.getListingSearchFilterViewType()))
                .b(r_2.p(new K1.n_2[] {
                        (new K1.n_2.a_2(QuerySchema.companion.getResetFilters()))
                                .b(new K1.z_2("resetFilters")).a(),
                        (new K1.n_2.a_2(QuerySchema.companion.getSelectedSearchFilters()))
                                .b(new K1.z_2("selectedSearchFilters")).a()
                }))).e(viewFields).c());
    }
}
