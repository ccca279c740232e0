package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment
import com.torsavex.android.apollo.type.ListingSearchSortField
import com.torsavex.android.apollo.type.StockType

/**
 * Implements Fragment.Data so Apollo can hand this back as fragment data. Every top-level field is
 * nullable, so each filter can be absent on its own.
 */
data class SearchFilterProperties(
  val area: Area?,
  /**
   * A list of body style slugs
   */
  val bodyStyleSlugs: List<String>?,
  /**
   * A list of cab type slugs
   */
  val cabTypeSlugs: List<String>?,
  val cleanTitle: Boolean?,
  /**
   * A list of cylinder counts
   */
  val cylinderCounts: List<Int>?,
  /**
   * Maximum days since a listing was listed as available
   */
  val daysSinceListedMax: Int?,
  val dealRatings: List<String>?,
  /**
   * A dealer id
   */
  val dealerId: String?,
  /**
   * A list of door counts
   */
  val doorCounts: List<Int>?,
  /**
   * A list of drivetrain slugs
   */
  val drivetrainSlugs: List<String>?,
  /**
   * The minimum electric total range in miles
   */
  val electricTotalRangeMilesMin: Int?,
  /**
   * The maximum hours to charge at 240v (L2 charge)
   */
  val hoursToCharge240vMax: Int?,
  val empty: Boolean?,
  /**
   * A list of exterior color slugs
   */
  val exteriorColorSlugs: List<String>?,
  /**
   * A list of feature slugs
   */
  val featureSlugs: List<String>?,
  /**
   * A list of fuel type slugs
   */
  val fuelSlugs: List<String>?,
  /**
   * Setting this flag to true applies the home delivery option to the listings
   */
  val homeDelivery: Boolean?,
  /**
   * A list of interior color slugs
   */
  val interiorColorSlugs: List<String>?,
  /**
   * Free text keyword filter
   */
  val keyword: String?,
  /**
   * Price
   */
  val listPriceMin: Int?,
  val listPriceMax: Int?,
  /**
   * The maximum days since price change
   */
  val maxDaysSincePriceDrop: Int?,
  /**
   * Maximum listing mileage
   */
  val mileageMax: Int?,
  /**
   * Setting this flag to true applies the "No Accidents" condition to the listings
   */
  val noAccidents: Boolean?,
  /**
   * Setting this flag to true applies the "One Owner" condition to the listings
   */
  val oneOwner: Boolean?,
  /**
   * Setting this flag to true returns listings which have photos
   */
  val onlyWithPhotos: Boolean?,
  /**
   * Page Number
   */
  val page: Int?,
  /**
   * Result Page Size
   */
  val pageSize: Int?,
  /**
   * A flag to indicate personal use
   */
  val personalUse: Boolean?,
  /**
   * Filter the results to include only listings with a drop in price higher than this amount.
   */
  val priceDropInCentsMin: Int?,
  val sort: ListingSearchSortField?,
  /**
   * A list of seller types
   */
  val sellerTypes: List<String>?,
  /**
   * Stock Type filter
   */
  val stockType: StockType?,
  val taxonomies: List<Taxonomy?>?,
  /**
   * A list of transmission slug
   */
  val transmissionSlugs: List<String>?,
  /**
   * A flag to indicate virtual appointments
   */
  val virtualAppointments: Boolean?,
  val yearMin: Int?,
  val yearMax: Int?,
) : Fragment.Data {
  /**
   * The radius is held in kilometres as a whole number. A null point leaves the area without a
   * centre.
   */
  data class Area(
    /**
     * Center of area
     */
    val point: Point?,
    val radiusKm: Int?,
  )

  /**
   * Latitude and longitude are non-null, so a Coordinates value always carries both.
   */
  data class Coordinates(
    val latitude: Double,
    val longitude: Double,
  )

  /**
   * Both the spatial reference id and the coordinates may be null independently.
   */
  data class Point(
    val srid: Int?,
    val coordinates: Coordinates?,
  )

  /**
   * Only make is required. A null model or trim lets an entry match at make or make-and-model
   * level.
   */
  data class Taxonomy(
    val make: String,
    val model: String?,
    val trim: String?,
  )
}
