/*
 * Describes a GraphQL query that sends one deep-link URL and reads back the search filter it maps
 * to. A client sends the query text or its operation ID with the variables that serializeVariables
 * writes. It parses the reply into the nested Data, ListingSearchDeepLink and SearchFilter classes
 * through the response adapter.
 */
package com.torsavex.android.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.adapter.ListingSearchDeepLinkQuery_ResponseAdapter
import com.torsavex.android.apollo.adapter.ListingSearchDeepLinkQuery_VariablesAdapter
import com.torsavex.android.apollo.fragment.SearchFilterProperties
import com.torsavex.android.apollo.selections.ListingSearchDeepLinkQuerySelections
import com.torsavex.android.apollo.type.RootQueryType

/**
 * The url becomes the required String variable $url, so it must be set before the query is
 * executed.
 */
data class ListingSearchDeepLinkQuery(
  val url: String
) : Query<ListingSearchDeepLinkQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds a field tree rooted at "data" from the generated selections, describing every field the
   * query selects.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.type).selections(ListingSearchDeepLinkQuerySelections.__root).build()

  override fun adapter(): Adapter<Data> = ListingSearchDeepLinkQuery_ResponseAdapter.Data.obj()

  /**
   * Writes the variables object, so a query built with url "x" yields {"url":"x"}.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = ListingSearchDeepLinkQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * A null listingSearchDeepLink, or a null searchFilter inside it, means the server returned no
   * match for the URL.
   */
  data class Data(
    val listingSearchDeepLink: ListingSearchDeepLink?
  ) : Query.Data

  data class ListingSearchDeepLink(
    val searchFilter: SearchFilter?
  )

  /**
   * __typename is always present because the query requests it next to the SearchFilterProperties
   * fragment, whose fields fill searchFilterProperties.
   */
  data class SearchFilter(
    val __typename: String,
    val searchFilterProperties: SearchFilterProperties
  )

  companion object {
    const val OPERATION_ID: String = "d6c097e66f87c064b35a8280b711a54bb2ca7064c7dd486aba36e3ebff913772"

    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $url would be read as a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
          get() = "query ListingSearchDeepLink(${'$'}url: String!) { listingSearchDeepLink(url: ${'$'}url) { searchFilter { __typename ...SearchFilterProperties } } }  fragment SearchFilterProperties on SearchFilter { area { point { srid coordinates { latitude longitude } } radiusKm } bodyStyleSlugs cabTypeSlugs cleanTitle cylinderCounts daysSinceListedMax dealRatings dealerId doorCounts drivetrainSlugs electricTotalRangeMilesMin hoursToCharge240vMax empty exteriorColorSlugs featureSlugs fuelSlugs homeDelivery interiorColorSlugs keyword listPriceMin listPriceMax maxDaysSincePriceDrop mileageMax noAccidents oneOwner onlyWithPhotos page pageSize personalUse priceDropInCentsMin sort sellerTypes stockType taxonomies { make model trim } transmissionSlugs virtualAppointments yearMin yearMax }"

    const val OPERATION_NAME: String = "ListingSearchDeepLink"
  }
}
