package com.torsavex.android.apollo

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.s0_2
import com.apollographql.apollo3.api.w_2
import com.torsavex.android.apollo.adapter.FetchSearchesQuery_ResponseAdapter
import com.torsavex.android.apollo.fragment.SearchFilterProperties
import com.torsavex.android.apollo.selections.FetchSearchesQuerySelections
import com.torsavex.android.apollo.type.RootQueryType

class FetchSearchesQuery : s0_2<FetchSearchesQuery.Data> {
    data class Data(val savedSearches: List<SavedSearch>?) : s0_2.a_2

    data class SavedSearch(
        val id: String?,
        val title: String?,
        val subtitle: String?,
        val date: String?,
        val searchFilter: SearchFilter?
    )

    data class SearchFilter(
        val __typename: String,
        val searchFilterProperties: SearchFilterProperties
    )

    companion object {
        const val OPERATION_ID: String =
            "7a4556f043b8b9f4c3f9be76f6cfdfa031521d9289dbb038e81f7e9e7d727ae6"
        const val OPERATION_NAME: String = "FetchSearches"
        /**
         * OPERATION_NAME must match the operation name in this text. The searchFilter selection
         * spreads the SearchFilterProperties fragment, which is why SearchFilter keeps __typename
         * beside the fragment data.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query FetchSearches { savedSearches { id title subtitle date searchFilter { __typename ...SearchFilterProperties } } }  fragment SearchFilterProperties on SearchFilter { area { point { srid coordinates { latitude longitude } } radiusKm } bodyStyleSlugs cabTypeSlugs cleanTitle cylinderCounts daysSinceListedMax dealRatings dealerId doorCounts drivetrainSlugs electricTotalRangeMilesMin hoursToCharge240vMax empty exteriorColorSlugs featureSlugs fuelSlugs homeDelivery interiorColorSlugs keyword listPriceMin listPriceMax maxDaysSincePriceDrop mileageMax noAccidents oneOwner onlyWithPhotos page pageSize personalUse priceDropInCentsMin sort sellerTypes stockType taxonomies { make model trim } transmissionSlugs virtualAppointments yearMin yearMax }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Nothing is written because the document declares no variables.
     */
    override fun serializeVariables(writer: z3.d_2, customScalarAdapters: w_2) {
        // no variables
    }

    override fun adapter(): b_2<Data> = d_2.d(FetchSearchesQuery_ResponseAdapter.Data, false)

    override fun rootField(): n_2 =
        n_2.a_2("data", RootQueryType.type)
            .e(FetchSearchesQuerySelections.__root)
            .c()

    /**
     * Any two instances compare equal because the query takes no variables and holds no state.
     * hashCode uses the class hash to stay consistent with this.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class
    override fun hashCode() = this::class.hashCode()
}
