/*
 * Describes a GraphQL query with no variables that fetches saved searches, each with id, title,
 * subtitle, date and a search filter whose fields come from the SearchFilterProperties fragment.
 * The Apollo runtime reads id(), name() and document() to build the request. It takes the root
 * field from the generated selections and decodes the JSON response through the response adapter
 * into Data. The query holds no state, so equality and hashing depend only on its class.
 */
package com.torsavex.android.apollo

import com.torsavex.android.apollo.adapter.FetchSearchesQuery_ResponseAdapter
import com.torsavex.android.apollo.fragment.SearchFilterProperties
import com.torsavex.android.apollo.selections.FetchSearchesQuerySelections
import com.torsavex.android.apollo.type.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchSearchesQuery : Query<FetchSearchesQuery.Data> {
    /**
     * savedSearches and every SavedSearch property are nullable, so callers must handle a missing
     * list as well as missing fields inside each entry.
     */
    data class Data(val savedSearches: List<SavedSearch>?) : Query.Data

    data class SavedSearch(
        val id: String?,
        val title: String?,
        val subtitle: String?,
        val date: String?,
        val searchFilter: SearchFilter?
    )

    /**
     * Keeping __typename next to the fragment data matches the document, which asks for __typename
     * inside searchFilter before spreading the fragment.
     */
    data class SearchFilter(
        val __typename: String,
        val searchFilterProperties: SearchFilterProperties
    )

    companion object {
        const val OPERATION_ID: String =
            "7a4556f043b8b9f4c3f9be76f6cfdfa031521d9289dbb038e81f7e9e7d727ae6"
        const val OPERATION_NAME: String = "FetchSearches"
        /**
         * The getter returns the query text followed by the fragment definition it spreads; the
         * requested fields must stay in step with the response adapter and selections, or decoding
         * will not find them.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query FetchSearches { savedSearches { id title subtitle date searchFilter { __typename ...SearchFilterProperties } } }  fragment SearchFilterProperties on SearchFilter { area { point { srid coordinates { latitude longitude } } radiusKm } bodyStyleSlugs cabTypeSlugs cleanTitle cylinderCounts daysSinceListedMax dealRatings dealerId doorCounts drivetrainSlugs electricTotalRangeMilesMin hoursToCharge240vMax empty exteriorColorSlugs featureSlugs fuelSlugs homeDelivery interiorColorSlugs keyword listPriceMin listPriceMax maxDaysSincePriceDrop mileageMax noAccidents oneOwner onlyWithPhotos page pageSize personalUse priceDropInCentsMin sort sellerTypes stockType taxonomies { make model trim } transmissionSlugs virtualAppointments yearMin yearMax }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // no variables
    }

    override fun adapter(): Adapter<Data> = FetchSearchesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", RootQueryType.type)
            .selections(FetchSearchesQuerySelections.__root)
            .build()

    /**
     * Any two instances are equal because only the class is compared, which holds since the query
     * carries no variables.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class
    override fun hashCode() = this::class.hashCode()
}
