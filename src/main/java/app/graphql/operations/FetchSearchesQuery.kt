/*
 * Fetches the user's saved searches, each with its filter expanded through the
 * SearchFilterProperties fragment. The query takes no variables, so it is a plain class with no
 * properties. It overrides equals and hashCode so that any two instances count as the same
 * operation. SavedSearchesDataAdapter parses the response into Data, SavedSearch and SearchFilter.
 * rootField supplies the selections from SavedSearchesQuery for Apollo's cache.
 */
package app.graphql.operations

import app.graphql.adapter.SavedSearchesDataAdapter
import app.graphql.adapter2.SearchFilterProperties
import app.graphql.input.QuerySchema
import app.query.SavedSearchesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class FetchSearchesQuery : Query<FetchSearchesQuery.Data> {

    override fun adapter(): Adapter<Data> = SavedSearchesDataAdapter.obj()

    override fun id(): String = "7a4556f043b8b9f4c3f9be76f6cfdfa031521d9289dbb038e81f7e9e7d727ae6"

    override fun document(): String = Document.document()

    override fun name(): String = "FetchSearches"

    /**
     * Left empty because the operation declares no variables, so there is nothing to write
     * whatever withDefaults is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {

    }

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QuerySchema.rootQueryType
    )
    .selections(SavedSearchesQuery.query)
    .build()

    /**
     * Equality checks the exact runtime class, so every FetchSearchesQuery equals every other one,
     * while an instance of a subclass does not.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == FetchSearchesQuery::class.java

    /**
     * Uses one constant class hash, which keeps hashCode consistent with equals: all equal
     * instances hash alike.
     */
    override fun hashCode(): Int = FetchSearchesQuery::class.hashCode()

    /**
     * Every level, from the list down to each field of SavedSearch, is nullable, so a missing
     * value at any depth parses as null rather than failing.
     */
    data class Data(
        val savedSearches: List<SavedSearch?>?,
    ) : Query.Data

    data class SavedSearch(
        val id: String?,
        val title: String?,
        val subtitle: String?,
        val date: String?,
        val searchFilter: SearchFilter?,
    )

    data class SearchFilter(
        val __typename: String,
        val searchFilterProperties: SearchFilterProperties,
    )
    /**
     * Query Document
     */
    companion object Document {
        /**
         * The document has no $ variables, so unlike the other operations it needs no ${'$'}
         * escapes.
         */
        fun document(): String =
            "query FetchSearches { savedSearches { id title subtitle date searchFilter { __typename ...SearchFilterProperties } } }  fragment SearchFilterProperties on SearchFilter { area { point { srid coordinates { latitude longitude } } radiusKm } bodyStyleSlugs cabTypeSlugs cleanTitle cylinderCounts daysSinceListedMax dealRatings dealerId doorCounts drivetrainSlugs electricTotalRangeMilesMin hoursToCharge240vMax empty exteriorColorSlugs featureSlugs fuelSlugs homeDelivery interiorColorSlugs keyword listPriceMin listPriceMax maxDaysSincePriceDrop mileageMax noAccidents oneOwner onlyWithPhotos page pageSize personalUse priceDropInCentsMin sort sellerTypes stockType taxonomies { make model trim } transmissionSlugs virtualAppointments yearMin yearMax }"
    }
}
