/*
 * Holds the data for one vehicle listing as a tree of immutable nested data classes, with
 * ListingProperties at the root and the inventory and seller branches fanning out into dealer,
 * pricing, history, spec and award types. The root implements Apollo's Fragment.Data, so it can
 * serve as a GraphQL fragment result. There is no shared state and no required call order; the
 * data classes only provide equality and copying. Almost every field is nullable, so callers must
 * null-check at each level they walk through.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment
import com.torsavex.android.apollo.type.PhoneType
import com.torsavex.android.apollo.type.StockType


/**
 * Of the root's fields only hotCar is non-null. goodThreshold, greatThreshold and predictedPrice
 * are Strings while predictedPriceDifference is an Int, so any arithmetic across them needs a
 * conversion first.
 */
data class ListingProperties(
  val dealerVehicleUrl: String?,
  val goodThreshold: String?,
  val greatThreshold: String?,
  val id: String?,
  val hotCar: Boolean,
  val priceBadge: String?,
  val predictedPriceDifference: Int?,
  val predictedPrice: String?,
  val inventory: Inventory?,
  val seller: Seller?,
) : Fragment.Data {
  /**
   * Street address of a DisplayDealer. Its coordinates sit two levels down, in geoPoint and then
   * coordinates, and either level may be null.
   */
  data class Address(
    val city: String?,
    val country: String?,
    val distanceInMiles: Double?,
    val state: String?,
    val streetAddress1: String?,
    val streetAddress2: String?,
    val zipCode: String?,
    val geoPoint: GeoPoint?,
  )

  /**
   * Used by ChartData.averageMarketRange. Both bounds are Ints and either may be null.
   */
  data class AverageMarketRange(
    val max: Int?,
    val min: Int?,
  )

  /**
   * Element of ModelYear.awards. Its own modelYear is ModelYear1, which holds only a stock photo,
   * so the tree does not loop back to the ModelYear that owns the award list.
   */
  data class Award(
    val blurb: String?,
    val detailsLinkText: String?,
    val detailsLinkUrl: String?,
    val modelYear: ModelYear1?,
    val name: String?,
    val slug: String?,
    val yearTitleText: String?,
  )

  /**
   * Element of Inventory.batteryInsightsKeySpecs. It has the same value and unit pairs as KeySpec,
   * but its tooltip type is ToolTip instead of ToolTip1.
   */
  public data class BatteryInsightsKeySpec(
    val toolTip: ToolTip?,
    val unit: String?,
    val label: String?,
    val value: String?,
    val secondaryUnit: String?,
    val secondaryValue: String?,
  )

  /**
   * Reached through Inventory.certifiedPreOwnedProgram. roadsideAssistance and
   * showUpdatedCpoLeadBox are its only Boolean fields; every other field is a String, including
   * the three link text and URL pairs.
   */
  public data class CertifiedPreOwnedProgram(
    val cpoProgramBrandName: String?,
    val dealerCertificationText: String?,
    val dealerCertificationUri: String?,
    val leadBoxStockPhotoUrl: String?,
    val logoUrl: String?,
    val manufacturerProgramSiteUrl: String?,
    val maximumAgeMileage: String?,
    val powertrainWarranty: String?,
    val programLink: String?,
    val primaryLinkText: String?,
    val primaryLinkUrl: String?,
    val roadsideAssistance: Boolean?,
    val secondaryLinkText: String?,
    val secondaryLinkUrl: String?,
    val showUpdatedCpoLeadBox: Boolean?,
    val tertiaryLinkText: String?,
    val tertiaryLinkUrl: String?,
    val thirdPartyClickTag: String?,
    val thirdPartyImpressionTag: String?,
    val warrantyTerms: String?,
    val slogan: String?,
  )

  /**
   * Chart contents under PriceHistoryDisplay. All points, ticks and ranges are Ints. Each list may
   * be null, and it may also hold null entries.
   */
  data class ChartData(
    val averageMarketPrice: Int?,
    val averageMarketRange: AverageMarketRange?,
    val dataPoints: List<DataPoint?>?,
    val xAxisRange: XAxisRange?,
    val xAxisTicks: List<XAxisTick?>?,
    val yAxisRange: YAxisRange?,
    val yAxisTicks: List<YAxisTick?>?
  )

  /**
   * Latitude and longitude are non-null, so a Coordinates that exists always has both values.
   * GeoPoint.coordinates itself may still be null.
   */
  data class Coordinates(
    val latitude: Double,
    val longitude: Double
  )

  data class DataPoint(
    val x: Int?,
    val y: Int?
  )

  data class DealerFeatures(
    val deepLinking: Boolean?,
    val interactiveLeadForm: Boolean?
  )

  /**
   * Dealer shown for the listing. Its hours and phones lists may contain null entries. Its reviews
   * use Reviews, where reviewCount is non-null, unlike Reviews1 under ModelYear.
   */
  data class DisplayDealer(
    val customerId: String?,
    val dealerraterAwardsBadgeUrl: String?,
    val disclaimer: String?,
    val homepageUrl: String?,
    val id: String?,
    val isVirtual: Boolean?,
    val logoUrl: String?,
    val name: String?,
    val status: String?,
    val address: Address?,
    val dealerFeatures: DealerFeatures?,
    val financing: Financing?,
    val hours: List<Hour?>?,
    val phones: List<Phone?>?,
    val reviews: Reviews?
  )

  /**
   * Feature names grouped into five categories. Each category is a nullable list of nullable
   * strings.
   */
  data class Features(
      val convenience: List<String?>?,
      val entertainment: List<String?>?,
      val exterior: List<String?>?,
      val safety: List<String?>?,
      val seating: List<String?>?,
  )

  data class Financing(
      val lenderPrequalEnabled: Boolean?,
  )

  data class GeoPoint(
      val coordinates: Coordinates?,
      val srid: Int?,
  )

  /**
   * startAt and endAt are plain Strings, so no time format is enforced at this level.
   */
  data class Hour(
      val day: String?,
      val department: String?,
      val endAt: String?,
      val startAt: String?,
  )

  /**
   * Main branch under the root. Unlike most lists in this file, keySpecs and
   * batteryInsightsKeySpecs cannot hold null elements, though either list may itself be null.
   */
  data class Inventory(
      val evReportUrl: String?,
      val epaBatteryRangeMiles: String?,
      val batteryInsightsKeySpecs: List<BatteryInsightsKeySpec>?,
      val vin: String?,
      val certifiedPreOwnedProgram: CertifiedPreOwnedProgram?,
      val displayDealer: DisplayDealer?,
      val inventoryDisplay: InventoryDisplay?,
      val modelYear: ModelYear?,
      val newVehicleInventoryProgram: NewVehicleInventoryProgram?,
      val vehicleHistoryReportDisplay: VehicleHistoryReportDisplay?,
      val priceHistoryDisplay: PriceHistoryDisplay?,
      val keySpecs: List<KeySpec>?,
  )

  /**
   * listPrice, msrp and mileage are Strings, while priceDropInCents is an Int in cents. photoUrls
   * is List<Any?>, so each element needs a type check before it is used. oneOwner here is a
   * separate field from VehicleHistoryReportDisplay.oneOwner, and nothing keeps the two in
   * agreement.
   */
  data class InventoryDisplay(
      val adDescription: String?,
      val bodyStyle: String?,
      val cabType: String?,
      val certifiedPreOwned: Boolean?,
      val cityMilesPerGallon: String?,
      val combinedMilesPerGallon: String?,
      val cylinderCount: String?,
      val doorCount: String?,
      val drivetrainDescription: String?,
      val engineDescription: String?,
      val exteriorColor: String?,
      val financingEligible: Boolean?,
      val fuelType: String?,
      val highwayMilesPerGallon: String?,
      val homeDelivery: Boolean?,
      val interiorColor: String?,
      val listPrice: String?,
      val make: String?,
      val mileage: String?,
      val model: String?,
      val modelYear: String?,
      val msrp: String?,
      val oneOwner: Boolean?,
      val photoUrls: List<Any?>?,
      val priceDropInCents: Int?,
      val providedFeatures: List<String?>?,
      val seatCount: String?,
      val stockNumber: String?,
      val stockType: StockType?,
      val transmissionDescription: String?,
      val trim: String?,
      val videoUrls: List<String?>?,
      val virtualAppointments: Boolean?,
      val features: Features?,
      val priceGraph: PriceGraph?,
  )

  /**
   * Element of Inventory.keySpecs. It carries a secondary value and unit next to the primary pair.
   */
  data class KeySpec(
    val label: String?,
    /**
     * Tooltips indicate to the user what the value of this KeySpec represents.
     */
    val toolTip: ToolTip1?,
    val unit: String?,
    val value: String?,
    val secondaryUnit: String?,
    val secondaryValue: String?
  )

  data class LeftFacingStockPhoto(
    val url: String?
  )

  data class Location(
    val city: String?,
    val distanceInMiles: Double?,
    val state: String?,
    val zipCode: String?
  )

  /**
   * Reached through Inventory.modelYear. Its reviews use Reviews1, which adds a ratings breakdown
   * and a recommendation total.
   */
  data class ModelYear(
    /**
     * Representing any special award that the year of the make received.
     */
    val awards: List<Award>?,
    val newVehicleInventoryProgramLinks: NewVehicleInventoryProgramLinks?,
    val reviews: Reviews1?
  )

  data class ModelYear1(
    val leftFacingStockPhoto: LeftFacingStockPhoto?
  )

  data class NewVehicleInventoryProgram(
    /**
     * The name of the program
     */
    val name: String?,
    /**
     * Url for an image that serves as the logo for NVIP listings participating in this program
     */
    val logoUrl: String?,
    /**
     * Url for an image that serves as the lead box stock photo for NVIP listings participating in this program
     */
    val leadBoxStockPhotoUrl: String?,
    val appendZipCodeToDeeplink: Boolean?,
    val displayLogoAsLinkModule: Boolean?
  )

  data class NewVehicleInventoryProgramLinks(
    val primaryLinkUrl: String?,
    val primaryLinkText: String?,
    val secondaryLinkUrl: String?,
    val secondaryLinkText: String?,
    val tertiaryLinkUrl: String?,
    val tertiaryLinkText: String?
  )

  /**
   * The number is split into areaCode and localNumber. Joining them is left to the reader of this
   * data.
   */
  data class Phone(
    val areaCode: String?,
    val localNumber: String?,
    val phoneType: PhoneType?
  )

  /**
   * Both prices are Ints here, unlike the String prices in InventoryDisplay.
   */
  data class PriceGraph(
    val averageMarketPrice: Int?,
    val listingPrice: Int?
  )

  /**
   * insertedAt is typed Any?, so its form is not fixed at this level. listPrice is an Int kept
   * next to a separate display String.
   */
  data class PriceHistory(
    val description: String?,
    val insertedAt: Any?,
    val listPrice: Int?,
    val listPriceDisplay: String?
  )

  /**
   * priceHistory may contain null entries. defaultNumberOfRowsToDisplay is a separate Int that
   * nothing here ties to the list's size.
   */
  data class PriceHistoryDisplay(
    val defaultNumberOfRowsToDisplay: Int?,
    val listedDays: String?,
    val priceDirection: String?,
    val totalPriceChangeDisplay: String?,
    val chartData: ChartData?,
    val priceHistory: List<PriceHistory?>?
  )

  /**
   * Only a first name, a last-name initial and a Location with no street fields are held for a
   * private seller.
   */
  data class PrivateSeller(
    val firstName: String?,
    val lastNameInitial: String?,
    val location: Location?
  )

  /**
   * displayName is non-null, but value may be null.
   */
  data class RatingsBreakdown(
    val displayName: String,
    val value: Double?
  )

  /**
   * Dealer reviews. reviewCount is non-null, but averageRating may be null.
   */
  data class Reviews(
    val averageRating: Double?,
    val customerId: String?,
    val reviewCount: Int
  )

  /**
   * Model-year reviews. All fields here are nullable, and ratingsBreakdown lists one
   * RatingsBreakdown per rating.
   */
  data class Reviews1(
    val averageRating: Double?,
    val ratingsBreakdown: List<RatingsBreakdown>?,
    val reviewCount: Int?,
    val totalRecommended: Double?
  )

  /**
   * Root seller. Both id and privateSeller may be null.
   */
  data class Seller(
    val id: String?,
    val privateSeller: PrivateSeller?
  )

  /**
   * Tooltip used by BatteryInsightsKeySpec. It has the same five String fields as ToolTip1 in a
   * different order, so converting between the two means copying field by field.
   */
  data class ToolTip(
    val text: String?,
    val title: String?,
    val linkText: String?,
    val articleUrl: String?,
    val articleSlug: String?
  )

  data class ToolTip1(
    val articleSlug: String?,
    val articleUrl: String?,
    val linkText: String?,
    val text: String?,
    val title: String?
  )

  /**
   * Each flag is a nullable Boolean, so null, meaning unknown, stays distinct from false.
   */
  data class VehicleHistoryReportDisplay(
    val noAccidents: Boolean?,
    val cleanTitle: Boolean?,
    val personalUse: Boolean?,
    val linkContent: String?,
    val reportUrl: String?,
    val reportSource: String?,
    val oneOwner: Boolean?,
    val freeReport: Boolean?
  )

  /**
   * Range of the chart's x axis; either bound may be absent.
   */
  data class XAxisRange(
    val max: Int?,
    val min: Int?
  )

  /**
   * A labelled tick on the chart's x axis.
   */
  data class XAxisTick(
    val label: String?,
    val value: Int?
  )

  // Range of a chart's y axis; either bound may be absent.
  data class YAxisRange(
      val max: Int?,
      val min: Int?
  )

  // A labelled tick on a chart's y axis.
  data class YAxisTick(
      val label: String?,
      val value: Int?
  )
}
