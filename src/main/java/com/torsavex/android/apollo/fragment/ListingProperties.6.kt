package com.torsavex.android.apollo.fragment

import com.torsavex.android.apollo.type.StockType
import com.apollographql.apollo3.api.Fragment

/**
 * A plain class rather than a data class, so == compares identity: two instances with equal
 * inventoryDisplay values are not equal.
 */
class ListingProperties(
  /**
   * InventoryDisplay object holds related properties for a given listing in the inventory
   */
  val inventoryDisplay: InventoryDisplay?
) : Fragment.Data {

  /**
   * Every property is nullable, so callers must handle each one being absent. Prices, mileage and
   * counts are strings and need parsing before any arithmetic. priceDropInCents is an Int, which
   * caps at 2,147,483,647 cents ($21,474,836.47). photoUrls holds Any? elements, unlike videoUrls,
   * so each element must be type-checked before use as a string.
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
    val priceGraph: PriceGraph?
  )

  /**
   * toolTip is typed ToolTip1, not ToolTip. The two have identical fields but are distinct types,
   * so they never compare equal.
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

  data class Award(
    val name: String?,
    val iconImageUrl: String?,
    val iconOverlayImageUrl: String?,
    val url: String?
  )

  /**
   * Both a list and its elements may be null, and a null list is a different state from an empty
   * one.
   */
  data class Features(
    val all: List<String?>?,
    val appearance: List<String?>?,
    val comfort: List<String?>?,
    val convenience: List<String?>?,
    val dimensions: List<String?>?,
    val recalls: List<String?>?,
    val safety: List<String?>?,
    val service: List<String?>?,
    val technology: List<String?>?
  )

  data class NewVehicleInventoryProgramLinks(
    /**
     * Contains all of the relevant data for a New Vehicle Inventory Program per make of the listing
     */
    val newVehicleInventoryProgram: NewVehicleInventoryProgram?
  )

  data class Reviews(
    val count: Int?,
    val value: Double?
  )

  /**
   * Prices here are strings, matching InventoryDisplay.listPrice.
   */
  data class PriceGraph(
    val averageCpoPrice: String?,
    val averageNewPrice: String?,
    val averageUsedPrice: String?,
    val listPrice: String?
  )

  data class ToolTip(
    val displayName: String?,
    val body: String?
  )

  data class Reviews1(
    /**
     * A URL linking to all reviews for the given model year of the make of the listing.
     */
    val link: String?,
    /**
     * The categorized reviews for a model at a model year that contains the overall and category reviews.
     */
    val overall: Reviews?
  )

  data class ToolTip1(
    val displayName: String?,
    val body: String?
  )
}
