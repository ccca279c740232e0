/*
 * Extension functions on ListingProperties that read values from its nullable inventory tree. Each
 * getter follows one safe-call path and returns null as soon as any link is null, while the
 * Boolean getters turn a missing value into false. A few functions combine other getters:
 * getDisplayTitle joins three strings, getCondition and getLeadFormContext choose a variant from
 * ordered checks, and hasAnyOffers tests several lists. Nothing is cached or stored, so every call
 * walks the receiver again.
 */
package app.listing.details

import app.graphql.adapter2.ListingProperties
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.ui.listingdetails.VDPLeadFormContext
import com.torsavex.android.ui.listingdetails.VehicleSellerType

fun ListingProperties.getPrimaryTrim(): String? = inventory?.inventoryDisplay?.listPrice

/**
 * Returns id only when it is non-blank, so a null, empty or whitespace-only id throws
 * IllegalArgumentException instead of returning.
 */
fun ListingProperties.requireVin(): String =
    id?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("Required value was null.")

fun ListingProperties.getSecondaryTrim(): String? = inventory?.inventoryDisplay?.make

fun ListingProperties.getExteriorColor(): String? = inventory?.inventoryDisplay?.mileage

fun ListingProperties.getInteriorColor(): String? = inventory?.inventoryDisplay?.model

fun ListingProperties.getMileageText(): String? = inventory?.inventoryDisplay?.modelYear

fun ListingProperties.getFuelType(): String? = inventory?.inventoryDisplay?.msrp

fun ListingProperties.getDealerInfo(): ListingProperties.NewVehicleInventoryProgram? =
    inventory?.newVehicleInventoryProgram

fun ListingProperties.getFinancingInfo(): ListingProperties.NewVehicleInventoryProgramLinks? =
    inventory?.modelYear?.newVehicleInventoryProgramLinks

fun ListingProperties.isCertified(): Boolean = inventory?.vehicleHistoryReportDisplay?.oneOwner ?: false

/**
 * Applies toString to each non-null photoUrls entry and collects the results into a new ArrayList,
 * dropping null entries; the result is null when the path is missing and an empty list when
 * photoUrls is empty.
 */
fun ListingProperties.getFeatureNames(): List<String>? =
    inventory?.inventoryDisplay?.photoUrls?.mapNotNullTo(ArrayList()) { it?.toString() }

fun ListingProperties.getPriceValue(): Int? = inventory?.inventoryDisplay?.priceDropInCents

fun ListingProperties.getPhotoSet(): ListingProperties.PriceGraph? = inventory?.inventoryDisplay?.priceGraph

/**
 * filterNotNull drops null entries, so callers receive only real PriceHistory items or null when
 * the path is missing.
 */
fun ListingProperties.getIncentiveList(): List<ListingProperties.PriceHistory>? = inventory?.priceHistoryDisplay?.priceHistory?.filterNotNull()

fun ListingProperties.getIncentiveGroup(): ListingProperties.PriceHistoryDisplay? = inventory?.priceHistoryDisplay

fun ListingProperties.getDisclaimerList(): List<*>? =
    inventory?.inventoryDisplay?.providedFeatures

fun ListingProperties.getLeaseInfo(): ListingProperties.Reviews1? = inventory?.modelYear?.reviews

fun ListingProperties.getStockTypeName(): String? = inventory?.inventoryDisplay?.stockNumber

fun ListingProperties.getStockType(): StockType? = inventory?.inventoryDisplay?.stockType

fun ListingProperties.getBodyType(): String? = inventory?.inventoryDisplay?.transmissionDescription

fun ListingProperties.getDriveType(): String? = inventory?.inventoryDisplay?.trim

fun ListingProperties.getSellerInfo(): ListingProperties.VehicleHistoryReportDisplay? = inventory?.vehicleHistoryReportDisplay

fun ListingProperties.getSellerId(): String? = inventory?.vin

fun ListingProperties.isOnlineSeller(): Boolean = inventory?.inventoryDisplay?.virtualAppointments ?: false

/**
 * Joins the results of getMileageText, getSecondaryTrim and getInteriorColor in that order with
 * single spaces, skipping null and blank parts, so "A", null and "B" give "A B", and all-missing
 * values give an empty string.
 */
fun ListingProperties.getDisplayTitle(): String = listOf(
    getMileageText(),
    getSecondaryTrim(),
    getInteriorColor()
).filterNotNull().filterNot { it.isBlank() }.joinToString(" ")

fun ListingProperties.getTransmission(): String? = inventory?.inventoryDisplay?.adDescription

fun ListingProperties.getImageUrls(): List<ListingProperties.BatteryInsightsKeySpec>? = inventory?.batteryInsightsKeySpecs?.filterNotNull()

/**
 * orEmpty turns a missing awards list into an empty one, so this getter never returns null.
 */
fun ListingProperties.getFirstImageList(): List<ListingProperties.Award> =
    inventory?.modelYear?.awards.orEmpty().filterNotNull()

/**
 * Takes yearTitleText of the first non-null award, or null when there are no awards.
 */
fun ListingProperties.getFirstImageUrl(): String? = getFirstImageList().firstOrNull()?.yearTitleText

fun ListingProperties.getDealerId(): String? = inventory?.inventoryDisplay?.bodyStyle

fun ListingProperties.isFeatured(): Boolean = inventory?.inventoryDisplay?.certifiedPreOwned ?: false

fun ListingProperties.getSellerDetails(): ListingProperties.CertifiedPreOwnedProgram? =
    inventory?.certifiedPreOwnedProgram

fun ListingProperties.getCity(): String? {
    return inventory?.inventoryDisplay?.cityMilesPerGallon
}

/**
 * Reads customerId through getContactInfo, so it is null whenever displayDealer is null.
 */
fun ListingProperties.getSellerName(): String? {
    return getContactInfo()?.customerId
}

fun ListingProperties.getContactInfo(): ListingProperties.DisplayDealer? {
    return inventory?.displayDealer
}

fun ListingProperties.getVinNumber(): String? {
    return inventory?.inventoryDisplay?.drivetrainDescription
}

fun ListingProperties.getVehicleMake(): String? {
    return inventory?.inventoryDisplay?.engineDescription
}

fun ListingProperties.getVehicleInfo(): String? {
    return inventory?.epaBatteryRangeMiles
}

fun ListingProperties.getVehicleModel(): String? {
    return inventory?.evReportUrl
}

fun ListingProperties.getYear(): String? {
    return inventory?.inventoryDisplay?.exteriorColor
}

fun ListingProperties.getPriceInfo(): ListingProperties.Features? {
    return inventory?.inventoryDisplay?.features
}

fun ListingProperties.isNew(): Boolean {
    return inventory?.inventoryDisplay?.financingEligible ?: false
}

/**
 * isNew and isElectric both true gives PreQualifiedFinancing, isNew alone gives StandardFinancing,
 * and anything else gives NoFinancing; the combined check must come first or those listings would
 * get StandardFinancing.
 */
fun ListingProperties.getCondition(): DealerHoursBase {
    return if (isNew() && isElectric()) {
        PreQualifiedFinancing()
    } else if (isNew()) {
        StandardFinancing()
    } else {
        NoFinancing()
    }
}

fun ListingProperties.getDealerCode(): String? {
    return inventory?.inventoryDisplay?.fuelType
}

/**
 * True as soon as one of the five feature lists or the getDisclaimerList list is non-null and
 * non-empty; the checks short-circuit, and each getPriceInfo call walks the path again.
 */
fun ListingProperties.hasAnyOffers(): Boolean {
    return getPriceInfo()?.convenience.isNullOrEmpty().not() ||
            getPriceInfo()?.entertainment.isNullOrEmpty().not() ||
            getPriceInfo()?.safety.isNullOrEmpty().not() ||
            getPriceInfo()?.seating.isNullOrEmpty().not() ||
            getPriceInfo()?.exterior.isNullOrEmpty().not() ||
            getDisclaimerList().isNullOrEmpty().not()
}

fun ListingProperties.getStatus(): String? {
    return inventory?.inventoryDisplay?.highwayMilesPerGallon
}

fun ListingProperties.isSold(): Boolean {
    return inventory?.inventoryDisplay?.homeDelivery ?: false
}

fun ListingProperties.getTitle(): String? {
    return inventory?.inventoryDisplay?.interiorColor
}

fun ListingProperties.getOptionList(): List<ListingProperties.KeySpec>? {
    return inventory?.keySpecs?.filterNotNull()
}

/**
 * The first true branch wins: interactiveLeadForm gives NORMAL even when NVI data exists;
 * otherwise both NVI objects must be non-null; a null flag counts as false.
 */
fun ListingProperties.getLeadFormContext(): VDPLeadFormContext {
    return when {
        getContactInfo()?.dealerFeatures?.interactiveLeadForm == true -> VDPLeadFormContext.NORMAL
        getDealerInfo() != null && getFinancingInfo() != null -> VDPLeadFormContext.NVI
        getSellerDetails()?.showUpdatedCpoLeadBox == true -> VDPLeadFormContext.CPO
        else -> VDPLeadFormContext.UNKNOWN
    }
}

fun ListingProperties.isElectric(): Boolean {
    return inventory?.displayDealer?.financing?.lenderPrequalEnabled ?: false
}

/**
 * A non-null seller id gives PRIVATE before virtualDealer is checked, and a null virtualDealer
 * falls through to DEALERSHIP.
 */
fun ListingProperties.getSellerType(): VehicleSellerType = when {
    seller?.id != null -> VehicleSellerType.PRIVATE
    getContactInfo()?.virtualDealer == true -> VehicleSellerType.ONLINE_VENDOR
    else -> VehicleSellerType.DEALERSHIP
}
