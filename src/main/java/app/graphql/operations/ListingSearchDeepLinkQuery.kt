/*
 * Describes one GraphQL query that sends a single url variable and reads back an optional
 * deep-link object holding an optional search filter. Apollo takes the query text from document(),
 * and serializeVariables writes the variables through ListingSearchDeepLinkQueryAdapter. The
 * response is parsed into the nested Data, ListingSearchDeepLink and SearchFilter classes by the
 * adapter that adapter() returns. rootField() gives the compiled selection set for the same
 * fields. The nested classes are plain value holders with equals, hashCode and toString written
 * out over each of their fields.
 */
package app.graphql.operations

import app.graphql.adapter.ListingSearchDeepLinkQueryAdapter
import app.graphql.adapter.SearchDeepLinkAdapter
import app.graphql.adapter2.SearchFilterProperties
import app.graphql.input.QuerySchema
import app.query.ListingSearchDeepLinkQuery as ListingSearchDeepLinkQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST",
    "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName", "ClassName", "FunctionName")
class ListingSearchDeepLinkQuery(
  val url: String
) : Query<ListingSearchDeepLinkQuery.Data> {
  /**
   * Pairs the __typename reported by the server with the fields of the SearchFilterProperties
   * fragment, and two instances are equal only when both match.
   */
  class SearchFilter(
    val __typename: String,
    val searchFilterProperties: SearchFilterProperties
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchFilter) return false
      if (__typename != other.__typename) return false
      if (searchFilterProperties != other.searchFilterProperties) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // The fold gives 31 * __typename.hashCode() + searchFilterProperties.hashCode(), and Int
      // overflow wraps silently.
      result = 31 * result + searchFilterProperties.hashCode()
      return result
    }

    override fun toString(): String {
      return "SearchFilter(__typename=$__typename, searchFilterProperties=$searchFilterProperties)"
    }
  }

  class ListingSearchDeepLink(
    val searchFilter: SearchFilter?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingSearchDeepLink) return false
      if (searchFilter != other.searchFilter) return false
      return true
    }

    override fun hashCode(): Int {
      // A null searchFilter hashes to 0, so any two links without a filter are equal and share
      // that hash.
      var result = searchFilter?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "ListingSearchDeepLink(searchFilter=$searchFilter)"
    }
  }

  /**
   * The root of the response; listingSearchDeepLink is nullable, so callers must handle a response
   * with no deep link.
   */
  class Data(
    val listingSearchDeepLink: ListingSearchDeepLink?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (listingSearchDeepLink != other.listingSearchDeepLink) return false
      return true
    }

    override fun hashCode(): Int {
      var result = listingSearchDeepLink?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "Data(listingSearchDeepLink=$listingSearchDeepLink)"
    }
  }

  override fun name(): String = "ListingSearchDeepLink"

  /**
   * Returns a constant that does not depend on url, so every instance of this query reports the
   * same id.
   */
  override fun id(): String = "d6c097e66f87c064b35a8280b711a54bb2ca7064c7dd486aba36e3ebff913772"

  override fun document(): String = document

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    ListingSearchDeepLinkQueryAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  // Response adapter for Data, called with its default (unbuffered) argument
  override fun adapter(): Adapter<Data> = SearchDeepLinkAdapter.obj()

  /**
   * Builds the compiled root field named "data" on the schema's root query type, with selections
   * from app.query.ListingSearchDeepLinkQuery, which is imported under an alias because it shares
   * this class's simple name.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      QuerySchema.rootQueryType).selections(ListingSearchDeepLinkQuerySelections.query).build()

  /**
   * Query identity depends only on url, so two instances built with the same url compare equal and
   * hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListingSearchDeepLinkQuery) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    var result = url.hashCode()
    return result
  }

  override fun toString(): String {
    return "ListingSearchDeepLinkQuery(url=$url)"
  }

  companion object {
    /**
     * The query spreads SearchFilterProperties, so that fragment's definition is appended to the
     * same string. The \$ escapes stop Kotlin from reading \$url as a string template.
     */
    val document: String
      get() = "query ListingSearchDeepLink(\$url: String!) { listingSearchDeepLink(url: \$url) { searchFilter { __typename ...SearchFilterProperties } } }  fragment SearchFilterProperties on SearchFilter { area { point { srid coordinates { latitude longitude } } radiusKm } bodyStyleSlugs cabTypeSlugs cleanTitle cylinderCounts daysSinceListedMax dealRatings dealerId doorCounts drivetrainSlugs electricTotalRangeMilesMin hoursToCharge240vMax empty exteriorColorSlugs featureSlugs fuelSlugs homeDelivery interiorColorSlugs keyword listPriceMin listPriceMax maxDaysSincePriceDrop mileageMax noAccidents oneOwner onlyWithPhotos page pageSize personalUse priceDropInCentsMin sort sellerTypes stockType taxonomies { make model trim } transmissionSlugs virtualAppointments yearMin yearMax }"
  }
}
