/*
 * Describes one GraphQL query that sends a list of selected search filters as the $input variable
 * and reads back listingSelectedSearch.searchFilter, whose fields come from the
 * SearchFilterProperties fragment. The Apollo runtime calls serializeVariables to write the input
 * list, identifies the operation by document() or id(), and parses the reply with adapter() into
 * Data, following the field tree from rootField(). Each instance holds only its input list, so two
 * queries with equal lists compare equal as data classes.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.SelectedSearchFilterInputConversionQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.SelectedSearchFilterInputConversionQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.SearchFilterProperties
import com.torsavex.android.apollo.selections.SelectedSearchFilterInputConversionQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.torsavex.android.apollo.type.SelectedSearchFilterInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The document declares $input as [SelectedSearchFilterInput!]!, and this non-null list of
 * non-null items matches that; an empty list still passes the type check.
 */
data class SelectedSearchFilterInputConversionQuery(
    val input: List<SelectedSearchFilterInput>
) : Query<SelectedSearchFilterInputConversionQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
            "eaf0bc77479776de9884a6683644764d59ff93678e5122a1a460ce0da0e4a228"

        const val OPERATION_NAME: String = "SelectedSearchFilterInputConversion"

        /**
         * The escaped \$ keeps Kotlin from reading $input as a string template, and the trailing
         * fragment definition must be present because the query spreads ...SearchFilterProperties.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SelectedSearchFilterInputConversion(\$input: [SelectedSearchFilterInput!]!) { listingSelectedSearch(selectedSearchFilters: \$input) { searchFilter { __typename ...SearchFilterProperties } } }  fragment SearchFilterProperties on SearchFilter { area { point { srid coordinates { latitude longitude } } radiusKm } bodyStyleSlugs cabTypeSlugs cleanTitle cylinderCounts daysSinceListedMax dealRatings dealerId doorCounts drivetrainSlugs electricTotalRangeMilesMin hoursToCharge240vMax empty exteriorColorSlugs featureSlugs fuelSlugs homeDelivery interiorColorSlugs keyword listPriceMin listPriceMax maxDaysSincePriceDrop mileageMax noAccidents oneOwner onlyWithPhotos page pageSize personalUse priceDropInCentsMin sort sellerTypes stockType taxonomies { make model trim } transmissionSlugs virtualAppointments yearMin yearMax }"
    }

    /**
     * The field is nullable, so a null server result yields Data with a null listingSelectedSearch
     * rather than a parse failure.
     */
    data class Data(
        val listingSelectedSearch: ListingSelectedSearch?
    ) : Query.Data

    data class ListingSelectedSearch(
        val searchFilter: SearchFilter?
    )

    /**
     * __typename is requested beside the fragment spread, and the fragment targets SearchFilter
     * itself, so its properties are held as non-null.
     */
    data class SearchFilter(
        val __typename: String,
        val searchFilterProperties: SearchFilterProperties
    )

    override fun adapter() = SelectedSearchFilterInputConversionQuery_ResponseAdapter.Data.obj()

    override fun document() = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    /**
     * Repeats the OPERATION_NAME text literally instead of referring to it, so renaming the
     * operation means changing both.
     */
    override fun name() = "SelectedSearchFilterInputConversion"

    /**
     * Roots the field tree at "data", typed as the query root type, with children taken from the
     * generated selections for this operation.
     */
    override fun rootField() = CompiledField.Builder("data", RootQueryType.Companion.type)
        .selections(SelectedSearchFilterInputConversionQuerySelections.__root).build()

    /**
     * Writes $input through the variables adapter, passing customScalarAdapters along for any
     * custom scalars inside the filter inputs.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) =
        SelectedSearchFilterInputConversionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
