/*
 * Defines a GraphQL query that turns a list of selected search filters into one SearchFilter
 * object. SelectedSearchFilterInputConversionVariablesAdapter.writeInput writes the list as the
 * $input variable. ListingSelectedSearchAdapter reads the response into Data, then
 * ListingSelectedSearch, then SearchFilter, whose fields come from the SearchFilterProperties
 * fragment. Both outer levels are nullable, so callers reach the filter through
 * listingSelectedSearch?.searchFilter and must handle null at either step.
 */
package app.graphql.operations

import app.graphql.adapter.ListingSelectedSearchAdapter
import app.graphql.adapter.SelectedSearchFilterInputConversionVariablesAdapter
import app.graphql.adapter2.SearchFilterProperties
import app.graphql.input.QuerySchema
import app.graphql.input.SelectedSearchFilterInput
import app.query.ListingSelectedSearchQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Converts the selected search filters into a SearchFilter.
 */
public data class SelectedSearchFilterInputConversionQuery(
  public val `input`: List<SelectedSearchFilterInput>
) : Query<SelectedSearchFilterInputConversionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "SelectedSearchFilterInputConversion"

  override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.rootQueryType)
      .selections(ListingSelectedSearchQuery.selections)
      .build()

  override fun adapter(): Adapter<Data> =
      ListingSelectedSearchAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) = SelectedSearchFilterInputConversionVariablesAdapter.writeInput(writer, this,
      customScalarAdapters, withDefaultValues)

  public data class Data(
    public val listingSelectedSearch: ListingSelectedSearch?
  ) : Query.Data

  public data class ListingSelectedSearch(
    public val searchFilter: SearchFilter?
  )

  /**
   * __typename is kept beside the fragment object because the document requests __typename next to
   * ...SearchFilterProperties. The fragment field is non-null here because the fragment is
   * declared on SearchFilter, the same type this class models.
   */
  public data class SearchFilter(
    public val __typename: String,
    public val searchFilterProperties: SearchFilterProperties
  )

  public companion object {
    public const val OPERATION_ID: String =
        "eaf0bc77479776de9884a6683644764d59ff93678e5122a1a460ce0da0e4a228"

    /**
     * The query text carries the full SearchFilterProperties fragment after the operation, because
     * the server reads the document on its own and every spread fragment must be defined in it.
     * The variable type [SelectedSearchFilterInput!]! matches the non-null Kotlin List of non-null
     * elements, so an empty list is the smallest valid input.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SelectedSearchFilterInputConversion(\$input: [SelectedSearchFilterInput!]!) { listingSelectedSearch(selectedSearchFilters: \$input) { searchFilter { __typename ...SearchFilterProperties } } }  fragment SearchFilterProperties on SearchFilter { area { point { srid coordinates { latitude longitude } } radiusKm } bodyStyleSlugs cabTypeSlugs cleanTitle cylinderCounts daysSinceListedMax dealRatings dealerId doorCounts drivetrainSlugs electricTotalRangeMilesMin hoursToCharge240vMax empty exteriorColorSlugs featureSlugs fuelSlugs homeDelivery interiorColorSlugs keyword listPriceMin listPriceMax maxDaysSincePriceDrop mileageMax noAccidents oneOwner onlyWithPhotos page pageSize personalUse priceDropInCentsMin sort sellerTypes stockType taxonomies { make model trim } transmissionSlugs virtualAppointments yearMin yearMax }"
  }
}
