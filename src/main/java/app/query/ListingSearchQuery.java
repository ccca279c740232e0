package app.query;

import app.gql.selections.ContextFingerprintFields;
import app.gql.selections.ListingSelections;
import app.gql.selections.SearchFilterSelections;
import app.graphql.input.AnalyticsContextType;
import app.graphql.input.FloatScalarType;
import app.graphql.input.IntType;
import app.graphql.input.InventoryAdEntryType;
import app.graphql.input.ListingSearchResultType;
import app.graphql.input.ListingTypes;
import app.graphql.input.QuerySchema;
import app.graphql.input.SearchFilterType;
import app.graphql.input.SelectedSearchFilterType;
import app.graphql.input.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/** Compiled selection set of the listingSearch field. */
public final class ListingSearchQuery {
    /**
     * Single shared instance. The selection lists below are static, so they are built once, when
     * the class initializes.
     */
    public static final ListingSearchQuery INSTANCE = new ListingSearchQuery();

    /**
     * Static finals initialize in textual order, so a list must be declared above any list that
     * nests it. A reference to a list declared further down would read null here.
     */
    public static final List premierListingFields = CollectionsKt.listOf(new K1.x_2[]{
            new K1.r_2.a_2(
                    "__typename",
                    K1.t_2.b(StringType.Companion.getStringType())
            ).c(),
            new K1.s_2.a_2(
                    "Listing",
                    CollectionsKt.listOf("Listing")
            ).b(
                    ListingSelections.INSTANCE.getSelections()
            ).a()
    });

    /**
     * premierListingFields, listingFields and entryFields hold the same contents but are separate
     * lists. Editing one leaves the other two unchanged.
     */
    public static final List listingFields = CollectionsKt.listOf(new K1.x_2[]{
            new K1.r_2.a_2(
                    "__typename",
                    K1.t_2.b(StringType.Companion.getStringType())
            ).c(),
            new K1.s_2.a_2(
                    "Listing",
                    CollectionsKt.listOf("Listing")
            ).b(
                    ListingSelections.INSTANCE.getSelections()
            ).a()
    });

    /**
     * Only page and pageSize are read from searchFilter.
     */
    public static final List pageInfoFields = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2(
                    "page",
                    IntType.Companion.getIntType()
            ).c(),
            new K1.r_2.a_2(
                    "pageSize",
                    IntType.Companion.getIntType()
            ).c()
    });

    public static final List selectedSearchFilterFields = CollectionsKt.listOf(new K1.x_2[]{
            new K1.r_2.a_2(
                    "__typename",
                    K1.t_2.b(StringType.Companion.getStringType())
            ).c(),
            new K1.s_2.a_2(
                    "SelectedSearchFilter",
                    CollectionsKt.listOf("SelectedSearchFilter")
            ).b(
                    SearchFilterSelections.INSTANCE.getSelections()
            ).a()
    });

    public static final List analyticsContextFields = CollectionsKt.listOf(new K1.x_2[]{
            new K1.r_2.a_2(
                    "__typename",
                    K1.t_2.b(StringType.Companion.getStringType())
            ).c(),
            new K1.s_2.a_2(
                    "AnalyticsContext",
                    CollectionsKt.listOf("AnalyticsContext")
            ).b(
                    ContextFingerprintFields.INSTANCE.getFields()
            ).a()
    });

    public static final List entryFields = CollectionsKt.listOf(new K1.x_2[]{
            new K1.r_2.a_2(
                    "__typename",
                    K1.t_2.b(StringType.Companion.getStringType())
            ).c(),
            new K1.s_2.a_2(
                    "Listing",
                    CollectionsKt.listOf("Listing")
            ).b(
                    ListingSelections.INSTANCE.getSelections()
            ).a()
    });

    /**
     * analyticsContext and entry nest the two lists declared just above, so those must stay above
     * this one.
     */
    public static final List inventoryAdFields = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2("bid", FloatScalarType.Companion.getFloatScalarType()).c(),
            new K1.r_2.a_2("analyticsContext", AnalyticsContextType.Companion.getType()).e(analyticsContextFields).c(),
            new K1.r_2.a_2(
                    "entry",
                    K1.t_2.b(ListingTypes.Companion.getListingType())
            ).e(entryFields).c(),
            new K1.r_2.a_2("deeplinkParams", StringType.Companion.getStringType()).c()
    });

    /**
     * premierEntries and entries use the same Listing type but are given different strings through
     * a(...): "premier" and "listing".
     */
    public static final List searchResultFields = CollectionsKt.listOf(new K1.r_2[]{
            new K1.r_2.a_2("totalEntries", IntType.Companion.getIntType()).c(),
            new K1.r_2.a_2("totalPages", IntType.Companion.getIntType()).c(),
            new K1.r_2.a_2("searchInstanceId", StringType.Companion.getStringType()).c(),
            new K1.r_2.a_2("appliedFilterCriteria", StringType.Companion.getStringType()).c(),
            new K1.r_2.a_2(
                    "premierEntries",
                    K1.t_2.a(K1.t_2.b(ListingTypes.Companion.getListingType()))
            ).a("premier").e(premierListingFields).c(),
            new K1.r_2.a_2(
                    "entries",
                    K1.t_2.a(K1.t_2.b(ListingTypes.Companion.getListingType()))
            ).a("listing").e(listingFields).c(),
            new K1.r_2.a_2(
                    "searchFilter",
                    SearchFilterType.Companion.getType()
            ).e(pageInfoFields).c(),
            new K1.r_2.a_2(
                    "selectedSearchFilters",
                    K1.t_2.a(K1.t_2.b(SelectedSearchFilterType.Companion.getSelectedSearchFilterType()))
            ).d(CollectionsKt.listOf(new K1.p_2("newFilterScreenEnabled", false))).e(selectedSearchFilterFields).c(),
            new K1.r_2.a_2(
                    "inventoryAdEntries",
                    K1.t_2.a(K1.t_2.b(InventoryAdEntryType.Companion.getType()))
            ).d(CollectionsKt.listOf(new K1.p_2("includeISAEntries", false))).e(inventoryAdFields).c()
    });

    /**
     * The field takes two inputs, named "filter" and "tripId". The trip id uses QuerySchema's
     * getTripIdAlt, not the getTripId entry that RecommendedListingsQuery uses.
     */
    public static final List listingSearchSelections = CollectionsKt.listOf(
            new K1.r_2.a_2(
                    "listingSearch",
                    ListingSearchResultType.Companion.getListingSearchResultType()
            ).b(
                    CollectionsKt.listOf(new K1.n_2[]{
                            new K1.n_2.a_2(QuerySchema.Companion.getFilter()).b(new K1.z_2("filter")).a(),
                            new K1.n_2.a_2(QuerySchema.Companion.getTripIdAlt()).b(new K1.z_2("tripId")).a()
                    })
            ).e(
                    searchResultFields
            ).c()
    );

    /**
     * Returns the same list instance on every call; nothing is copied.
     */
    public final List getListingSearchSelections() {
        return listingSearchSelections;
    }
}
