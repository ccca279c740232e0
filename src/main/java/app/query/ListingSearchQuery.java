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
import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledCondition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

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
    public static final List premierListingFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getStringType())
            ).build(),
            new CompiledFragment.Builder(
                    "Listing",
                    CollectionsKt.listOf("Listing")
            ).selections(
                    ListingSelections.INSTANCE.getSelections()
            ).build()
    });

    /**
     * premierListingFields, listingFields and entryFields hold the same contents but are separate
     * lists. Editing one leaves the other two unchanged.
     */
    public static final List listingFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getStringType())
            ).build(),
            new CompiledFragment.Builder(
                    "Listing",
                    CollectionsKt.listOf("Listing")
            ).selections(
                    ListingSelections.INSTANCE.getSelections()
            ).build()
    });

    /**
     * Only page and pageSize are read from searchFilter.
     */
    public static final List pageInfoFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                    "page",
                    IntType.Companion.getIntType()
            ).build(),
            new CompiledField.Builder(
                    "pageSize",
                    IntType.Companion.getIntType()
            ).build()
    });

    public static final List selectedSearchFilterFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getStringType())
            ).build(),
            new CompiledFragment.Builder(
                    "SelectedSearchFilter",
                    CollectionsKt.listOf("SelectedSearchFilter")
            ).selections(
                    SearchFilterSelections.INSTANCE.getSelections()
            ).build()
    });

    public static final List analyticsContextFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getStringType())
            ).build(),
            new CompiledFragment.Builder(
                    "AnalyticsContext",
                    CollectionsKt.listOf("AnalyticsContext")
            ).selections(
                    ContextFingerprintFields.INSTANCE.getFields()
            ).build()
    });

    public static final List entryFields = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                    "__typename",
                    new CompiledNotNullType(StringType.Companion.getStringType())
            ).build(),
            new CompiledFragment.Builder(
                    "Listing",
                    CollectionsKt.listOf("Listing")
            ).selections(
                    ListingSelections.INSTANCE.getSelections()
            ).build()
    });

    /**
     * analyticsContext and entry nest the two lists declared just above, so those must stay above
     * this one.
     */
    public static final List inventoryAdFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("bid", FloatScalarType.Companion.getFloatScalarType()).build(),
            new CompiledField.Builder("analyticsContext", AnalyticsContextType.AnalyticsContextTypeCompanion.getType()).selections(analyticsContextFields).build(),
            new CompiledField.Builder(
                    "entry",
                    new CompiledNotNullType(ListingTypes.Companion.getListingType())
            ).selections(entryFields).build(),
            new CompiledField.Builder("deeplinkParams", StringType.Companion.getStringType()).build()
    });

    /**
     * premierEntries and entries use the same Listing type but are given different strings through
     * a(...): "premier" and "listing".
     */
    public static final List searchResultFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("totalEntries", IntType.Companion.getIntType()).build(),
            new CompiledField.Builder("totalPages", IntType.Companion.getIntType()).build(),
            new CompiledField.Builder("searchInstanceId", StringType.Companion.getStringType()).build(),
            new CompiledField.Builder("appliedFilterCriteria", StringType.Companion.getStringType()).build(),
            new CompiledField.Builder(
                    "premierEntries",
                    new CompiledListType(new CompiledNotNullType(ListingTypes.Companion.getListingType()))
            ).alias("premier").selections(premierListingFields).build(),
            new CompiledField.Builder(
                    "entries",
                    new CompiledListType(new CompiledNotNullType(ListingTypes.Companion.getListingType()))
            ).alias("listing").selections(listingFields).build(),
            new CompiledField.Builder(
                    "searchFilter",
                    SearchFilterType.SearchFilterTypeCompanion.getType()
            ).selections(pageInfoFields).build(),
            new CompiledField.Builder(
                    "selectedSearchFilters",
                    new CompiledListType(new CompiledNotNullType(SelectedSearchFilterType.Companion.getSelectedSearchFilterType()))
            ).condition(CollectionsKt.listOf(new CompiledCondition("newFilterScreenEnabled", false))).selections(selectedSearchFilterFields).build(),
            new CompiledField.Builder(
                    "inventoryAdEntries",
                    new CompiledListType(new CompiledNotNullType(InventoryAdEntryType.InventoryAdEntryTypeCompanion.getType()))
            ).condition(CollectionsKt.listOf(new CompiledCondition("includeISAEntries", false))).selections(inventoryAdFields).build()
    });

    /**
     * The field takes two inputs, named "filter" and "tripId". The trip id uses QuerySchema's
     * getTripIdAlt, not the getTripId entry that RecommendedListingsQuery uses.
     */
    public static final List listingSearchSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "listingSearch",
                    ListingSearchResultType.Companion.getListingSearchResultType()
            ).arguments(
                    CollectionsKt.listOf(new CompiledArgument[]{
                            new CompiledArgument.Builder(QuerySchema.Companion.getFilterField()).value(new CompiledVariable("filter")).build(),
                            new CompiledArgument.Builder(QuerySchema.Companion.getTripIdAltField()).value(new CompiledVariable("tripId")).build()
                    })
            ).selections(
                    searchResultFields
            ).build()
    );

    /**
     * Returns the same list instance on every call; nothing is copied.
     */
    public final List getListingSearchSelections() {
        return listingSearchSelections;
    }
}
