/*
 * Holds one vehicle listing's data as a tree of immutable Kotlin data classes, with
 * ListingProperties at the root and every other type nested inside it. The root carries
 * listing-level flags and price labels and branches into the inventory record, the seller and the
 * private-seller offer module. The inventory branch fans out further into dealer, display,
 * model-year, history and price-chart objects. No type holds behaviour or shared state, so data
 * enters only through constructors and leaves through properties, and nearly every field is
 * nullable at each level.
 */
package app.graphql.adapter2

import com.torsavex.android.apollo.type.PhoneType
import com.torsavex.android.apollo.type.StockType
import com.apollographql.apollo.api.Fragment

/**
 * Implements Apollo's Fragment.Data, so an instance can serve as the data of an Apollo fragment.
 * As a data class, its equals, hashCode, copy and componentN functions follow the constructor
 * parameter order, so reordering or inserting parameters breaks positional constructor calls and
 * destructuring. Only hotCar is non-null, and the price thresholds and predictedPrice are strings
 * while predictedPriceDifference is an Int.
 */
data class ListingProperties(
    val dealerVehicleUrl: String?,
    val buyerMessageThreadId: String?,
    val goodThreshold: String?,
    val greatThreshold: String?,
    val id: String?,
    val hotCar: Boolean,
    val priceBadge: String?,
    val predictedPriceDifference: Int?,
    val predictedPrice: String?,
    val p2pMessagingEnabled: Boolean?,
    val userIsSeller: Boolean?,
    val inventory: Inventory?,
    val seller: Seller?,
    val privateSellerOfferModule: PrivateSellerOfferModule?
) : Fragment.Data {
    /**
     * Both batteryInsightsKeySpecs and keySpecs are nullable lists that may also hold null
     * entries, so iterating them needs a null check on the list and on each element.
     */
    data class Inventory(
        val evReportUrl: String?,
        val epaBatteryRangeMiles: String?,
        val batteryInsightsKeySpecs: List<BatteryInsightsKeySpec?>?,
        val vin: String?,
        val certifiedPreOwnedProgram: CertifiedPreOwnedProgram?,
        val displayDealer: DisplayDealer?,
        val inventoryDisplay: InventoryDisplay?,
        val modelYear: ModelYear?,
        val newVehicleInventoryProgram: NewVehicleInventoryProgram?,
        val vehicleHistoryReportDisplay: VehicleHistoryReportDisplay?,
        val priceHistoryDisplay: PriceHistoryDisplay?,
        val keySpecs: List<KeySpec?>?
    )

    /**
     * defaultNumberOfRowsToDisplay is only carried as a value; nothing here limits priceHistory to
     * that many entries.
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
     * Uses ToolTip while KeySpec uses ToolTip1; the two have the same fields but are distinct
     * classes, so one cannot be passed where the other is expected without copying fields across.
     */
    data class BatteryInsightsKeySpec(
        val toolTip: ToolTip?,
        val unit: String?,
        val label: String?,
        val value: String?,
        val secondaryUnit: String?,
        val secondaryValue: String?
    )

    data class CertifiedPreOwnedProgram(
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
        val slogan: String?
    )

    data class DisplayDealer(
        val customerId: String?,
        val dealerraterAwardsBadgeUrl: String?,
        val disclaimer: String?,
        val homepageUrl: String?,
        val dealerId: String?,
        val virtualDealer: Boolean?,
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
     * Money values differ in type: listPrice and msrp are strings, while priceDropInCents is an
     * Int. photoUrls is typed List<Any?>, so elements must be cast before use. modelYear here is a
     * String, separate from the ModelYear object on Inventory.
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
     * Each Award points to a ModelYear1, a different type that only carries a stock photo, so the
     * tree has no cycle back to this class.
     */
    data class ModelYear(
        val awards: List<Award?>?,
        val newVehicleInventoryProgramLinks: NewVehicleInventoryProgramLinks?,
        val reviews: Reviews1?
    )

    data class NewVehicleInventoryProgram(
        val name: String?,
        val logoUrl: String?,
        val leadBoxStockPhotoUrl: String?,
        val appendZipCodeToDeeplink: Boolean?,
        val displayLogoAsLinkModule: Boolean?
    )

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

    data class KeySpec(
        val label: String?,
        val toolTip: ToolTip1?,
        val unit: String?,
        val value: String?,
        val secondaryUnit: String?,
        val secondaryValue: String?
    )

    /**
     * Same five fields as ToolTip1 in another order; data-class equality is per class, so a
     * ToolTip never equals a ToolTip1 even with identical values.
     */
    data class ToolTip(
        val text: String?,
        val title: String?,
        val linkText: String?,
        val articleUrl: String?,
        val articleSlug: String?
    )

    /**
     * distanceInMiles is a Double, so comparing two addresses with equals compares the distance
     * exactly.
     */
    data class Address(
        val city: String?,
        val country: String?,
        val distanceInMiles: Double?,
        val state: String?,
        val streetAddress1: String?,
        val streetAddress2: String?,
        val zipCode: String?,
        val geoPoint: GeoPoint?
    )

    data class DealerFeatures(
        val deepLinking: Boolean?,
        val interactiveLeadForm: Boolean?
    )

    data class Financing(
        val lenderPrequalEnabled: Boolean?
    )

    /**
     * reviewCount is a non-null Int, so a Reviews instance cannot be built without a count even
     * when averageRating is null.
     */
    data class Reviews(
        val averageRating: Double?,
        val customerId: String?,
        val reviewCount: Int
    )

    data class Features(
        val convenience: List<String?>?,
        val entertainment: List<String?>?,
        val exterior: List<String?>?,
        val safety: List<String?>?,
        val seating: List<String?>?
    )

    /**
     * Coordinates has non-null latitude and longitude, so a missing position shows up as a null
     * coordinates field here, not as null numbers.
     */
    data class GeoPoint(
        val coordinates: Coordinates?,
        val srid: Int?
    )

    data class NewVehicleInventoryProgramLinks(
        val primaryLinkUrl: String?,
        val primaryLinkText: String?,
        val secondaryLinkUrl: String?,
        val secondaryLinkText: String?,
        val tertiaryLinkUrl: String?,
        val tertiaryLinkText: String?
    )

    data class PriceGraph(
        val averageMarketPrice: Int?,
        val listingPrice: Int?
    )

    /**
     * The number is split into areaCode and localNumber; joining them for display is left to
     * callers.
     */
    data class Phone(
        val areaCode: String?,
        val localNumber: String?,
        val phoneType: PhoneType?
    )

    data class Award(
        val blurb: String?,
        val detailsLinkText: String?,
        val detailsLinkUrl: String?,
        val modelYear: ModelYear1?,
        val name: String?,
        val slug: String?,
        val yearTitleText: String?
    )

    data class Hour(
        val day: String?,
        val department: String?,
        val endAt: String?,
        val startAt: String?
    )

    /**
     * insertedAt is typed Any?, so callers must check its runtime type before treating it as a
     * timestamp.
     */
    data class PriceHistory(
        val description: String?,
        val insertedAt: Any?,
        val listPrice: Int?,
        val listPriceDisplay: String?
    )

    /**
     * Unlike Reviews, reviewCount is nullable here, and totalRecommended is a Double rather than a
     * count.
     */
    data class Reviews1(
        val averageRating: Double?,
        val ratingsBreakdown: List<RatingsBreakdown?>?,
        val reviewCount: Int?,
        val totalRecommended: Double?
    )

    /**
     * XAxisRange, YAxisRange and AverageMarketRange share the same min and max shape but are
     * separate classes. DataPoint x and y are both nullable, so plotting must skip or fill any
     * point missing either value.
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

    data class ToolTip1(
        val articleSlug: String?,
        val articleUrl: String?,
        val linkText: String?,
        val text: String?,
        val title: String?
    )

    data class Coordinates(
        val latitude: Double,
        val longitude: Double
    )

    data class ModelYear1(
        val leftFacingStockPhoto: LeftFacingStockPhoto?
    )

    /**
     * displayName is non-null while value may be null, so a breakdown row can exist with a label
     * and no rating.
     */
    data class RatingsBreakdown(
        val displayName: String,
        val value: Double?
    )

    data class AverageMarketRange(
        val max: Int?,
        val min: Int?
    )

    data class DataPoint(
        val x: Int?,
        val y: Int?
    )

    data class LeftFacingStockPhoto(
        val url: String?
    )

    data class XAxisRange(
        val max: Int?,
        val min: Int?
    )

    data class XAxisTick(
        val label: String?,
        val value: Int?
    )

    data class YAxisRange(
        val max: Int?,
        val min: Int?
    )

    data class YAxisTick(
        val label: String?,
        val value: Int?
    )

    /**
     * Holds only an id and an optional PrivateSeller; the private seller exposes firstName and
     * lastNameInitial rather than a full name, plus a Location with its own distanceInMiles.
     */
    data class Seller(
        val id: String?,
        val privateSeller: PrivateSeller?
    )

    data class PrivateSeller(
        val firstName: String?,
        val lastNameInitial: String?,
        val location: Location?
    )

    data class Location(
        val city: String?,
        val distanceInMiles: Double?,
        val state: String?,
        val zipCode: String?
    )

    /**
     * bulletPoints is a nullable list of nullable strings, so rendering it needs both checks; the
     * button text and URL are separate nullable fields, so either may be present without the
     * other.
     */
    data class PrivateSellerOfferModule(
        val title: String?,
        val description: String?,
        val tutorialTitle: String?,
        val tutorialUrl: String?,
        val bulletPoints: List<String?>?,
        val thirdPartySlogan: String?,
        val makeAnOfferButtonText: String?,
        val makeAnOfferButtonUrl: String?
    )
}
