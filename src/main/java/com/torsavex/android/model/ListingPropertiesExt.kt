/*
 * Flattens the nested ListingProperties fragment into flat extension properties so callers need
 * not walk inventory, inventoryDisplay, modelYear or displayDealer themselves. Most getters follow
 * a safe-call chain and return null when any link is missing, Boolean flags fall back to false,
 * and list getters drop null entries. A few properties, such as financingState, leadFormContext,
 * sellerType, hasFeatures and ymm, combine the simpler getters into one decision. Nothing is
 * cached, so every read walks the chain again and builds any filtered list anew.
 */
package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.ListingProperties
import com.torsavex.android.apollo.fragment.ListingProperties.Award
import com.torsavex.android.apollo.fragment.ListingProperties.BatteryInsightsKeySpec
import com.torsavex.android.apollo.fragment.ListingProperties.CertifiedPreOwnedProgram
import com.torsavex.android.apollo.fragment.ListingProperties.DisplayDealer
import com.torsavex.android.apollo.fragment.ListingProperties.Features
import com.torsavex.android.apollo.fragment.ListingProperties.KeySpec
import com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgram
import com.torsavex.android.apollo.fragment.ListingProperties.NewVehicleInventoryProgramLinks
import com.torsavex.android.apollo.fragment.ListingProperties.PriceGraph
import com.torsavex.android.apollo.fragment.ListingProperties.Reviews1
import com.torsavex.android.apollo.fragment.ListingProperties.VehicleHistoryReportDisplay
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.ui.listingdetails.VDPLeadFormContext
import com.torsavex.android.ui.listingdetails.VehicleSellerType

val ListingProperties.adDescription: String?
    get() = inventory?.inventoryDisplay?.adDescription

/**
 * Stays null when the list itself is absent, and only drops null entries from a list that is
 * present.
 */
val ListingProperties.batteryInsightsKeySpecs: List<BatteryInsightsKeySpec>?
    get() = inventory?.batteryInsightsKeySpecs?.filterNotNull()

/**
 * Unlike the other list getters, this one yields an empty list rather than null when inventory,
 * modelYear or awards is missing.
 */
val ListingProperties.bestOfAwards: List<Award>
    get() = (inventory?.modelYear?.awards ?: listOf()).filterNotNull()

/**
 * Uses only the first award; if that award's yearTitleText is null, the result is null even when
 * later awards have text.
 */
val ListingProperties.bestOfAwardsBadgeText: String?
    get() = bestOfAwards.firstOrNull()?.yearTitleText

val ListingProperties.bodyStyle: String?
    get() = inventory?.inventoryDisplay?.bodyStyle

val ListingProperties.certifiedPreOwned: Boolean
    get() = inventory?.inventoryDisplay?.certifiedPreOwned ?: false

val ListingProperties.certifiedPreOwnedProgram: CertifiedPreOwnedProgram?
    get() = inventory?.certifiedPreOwnedProgram

val ListingProperties.cityMilesPerGallon: String?
    get() = inventory?.inventoryDisplay?.cityMilesPerGallon

/**
 * Goes through dealer, so it is null when inventory, displayDealer or customerId is missing.
 */
val ListingProperties.customerId: String?
    get() = dealer?.customerId

val ListingProperties.dealer: DisplayDealer?
    get() = inventory?.displayDealer

val ListingProperties.drivetrainDescription: String?
    get() = inventory?.inventoryDisplay?.drivetrainDescription

val ListingProperties.engineDescription: String?
    get() = inventory?.inventoryDisplay?.engineDescription

val ListingProperties.epaBatteryRangeMiles: String?
    get() = inventory?.epaBatteryRangeMiles

val ListingProperties.evReportUrl: String?
    get() = inventory?.evReportUrl

val ListingProperties.exteriorColor: String?
    get() = inventory?.inventoryDisplay?.exteriorColor

val ListingProperties.features: Features?
    get() = inventory?.inventoryDisplay?.features

val ListingProperties.financingEligible: Boolean
    get() = inventory?.inventoryDisplay?.financingEligible ?: false

val ListingProperties.financingState: FinancingState
    get() = when {
        // Branch order matters. Eligible with prequal gives PreQualifyAvailable, eligible without
        // prequal gives FinancingAvailable, and prequal without eligibility gives NoFinancing.
        // Each read creates a fresh state object.
        financingEligible && lenderPrequalEnabled -> PreQualifyAvailable()
        financingEligible -> FinancingAvailable()
        else -> NoFinancing()
    }

val ListingProperties.fuelType: String?
    get() = inventory?.inventoryDisplay?.fuelType

/**
 * True when any of the five feature categories or providedFeatures is non-null and non-empty. A
 * list holding only null entries still counts, since isNullOrEmpty checks size alone.
 */
val ListingProperties.hasFeatures: Boolean
    get() = !features?.convenience.isNullOrEmpty()
        || !features?.entertainment.isNullOrEmpty()
        || !features?.safety.isNullOrEmpty()
        || !features?.seating.isNullOrEmpty()
        || !features?.exterior.isNullOrEmpty()
        || !providedFeatures.isNullOrEmpty()

val ListingProperties.highwayMilesPerGallon: String?
    get() = inventory?.inventoryDisplay?.highwayMilesPerGallon

val ListingProperties.homeDelivery: Boolean
    get() = inventory?.inventoryDisplay?.homeDelivery ?: false

val ListingProperties.interiorColor: String?
    get() = inventory?.inventoryDisplay?.interiorColor

val ListingProperties.keySpecs: List<KeySpec>?
    get() = inventory?.keySpecs?.filterNotNull()

val ListingProperties.leadFormContext: VDPLeadFormContext
    get() = when {
        // The first matching branch wins, so a dealer with interactiveLeadForm gets NORMAL even if
        // NVI or CPO data is also present.
        dealer?.dealerFeatures?.interactiveLeadForm == true ->
            VDPLeadFormContext.NORMAL
        // NVI needs both the program on inventory and the links on modelYear; either one alone
        // falls through to the CPO check.
        newVehicleInventoryProgram != null && newVehicleInventoryProgramLinks != null ->
            VDPLeadFormContext.NVI
        certifiedPreOwnedProgram?.showUpdatedCpoLeadBox == true ->
            VDPLeadFormContext.CPO
        else -> VDPLeadFormContext.UNKNOWN
    }

/**
 * Reads displayDealer directly, the same object that dealer returns.
 */
val ListingProperties.lenderPrequalEnabled: Boolean
    get() = inventory?.displayDealer?.financing?.lenderPrequalEnabled ?: false

val ListingProperties.listPrice: String?
    get() = inventory?.inventoryDisplay?.listPrice

// A null or blank id is rejected.
val ListingProperties.listingId: String
    get() {
        // ifBlank turns an empty or whitespace id into null, so requireNotNull throws
        // IllegalArgumentException for both null and blank ids. Callers that succeed always get a
        // non-blank value.
        return requireNotNull(this.id?.ifBlank { null })
    }

val ListingProperties.make: String?
    get() = inventory?.inventoryDisplay?.make

val ListingProperties.mileage: String?
    get() = inventory?.inventoryDisplay?.mileage

val ListingProperties.model: String?
    get() = inventory?.inventoryDisplay?.model

val ListingProperties.modelYear: String?
    get() = inventory?.inventoryDisplay?.modelYear

val ListingProperties.msrp: String?
    get() = inventory?.inventoryDisplay?.msrp

val ListingProperties.newVehicleInventoryProgram: NewVehicleInventoryProgram?
    get() = inventory?.newVehicleInventoryProgram

val ListingProperties.newVehicleInventoryProgramLinks: NewVehicleInventoryProgramLinks?
    get() = inventory?.modelYear?.newVehicleInventoryProgramLinks

val ListingProperties.oneOwner: Boolean
    get() = inventory?.inventoryDisplay?.oneOwner ?: false

/**
 * Each non-null element is converted with toString and null entries are dropped; a missing list
 * stays null.
 */
val ListingProperties.photoUrls: List<String>?
    get() = inventory?.inventoryDisplay?.photoUrls?.mapNotNull { it?.toString() }

/**
 * The amount is in cents, for example 150000 for a drop of 1,500.00, and is null when absent.
 */
val ListingProperties.priceDropInCents: Int?
    get() = inventory?.inventoryDisplay?.priceDropInCents

val ListingProperties.priceGraph: PriceGraph?
    get() = inventory?.inventoryDisplay?.priceGraph

val ListingProperties.priceHistory: List<ListingProperties.PriceHistory>?
    get() = inventory?.priceHistoryDisplay?.priceHistory?.filterNotNull()

val ListingProperties.priceHistoryDisplay: ListingProperties.PriceHistoryDisplay?
    get() = inventory?.priceHistoryDisplay

val ListingProperties.providedFeatures: List<String>?
    get() = inventory?.inventoryDisplay?.providedFeatures

val ListingProperties.reviews: Reviews1?
    get() = inventory?.modelYear?.reviews

val ListingProperties.sellerType: VehicleSellerType
    get() = when {
        // A seller id marks the listing as private even if the dealer is virtual. A missing dealer
        // falls through to DEALERSHIP.
        seller?.id != null
            -> VehicleSellerType.PRIVATE
        dealer?.isVirtual == true
            -> VehicleSellerType.ONLINE_VENDOR
        else -> VehicleSellerType.DEALERSHIP
    }

val ListingProperties.stockNumber: String?
    get() = inventory?.inventoryDisplay?.stockNumber

val ListingProperties.stockType: StockType?
    get() = inventory?.inventoryDisplay?.stockType

val ListingProperties.transmissionDescription: String?
    get() = inventory?.inventoryDisplay?.transmissionDescription

val ListingProperties.trim: String?
    get() = inventory?.inventoryDisplay?.trim

val ListingProperties.vin: String?
    get() = inventory?.vin

val ListingProperties.virtualAppointments: Boolean
    get() = inventory?.inventoryDisplay?.virtualAppointments ?: false

val ListingProperties.vehicleHistoryReportDisplay: VehicleHistoryReportDisplay?
    get() = inventory?.vehicleHistoryReportDisplay

/**
 * Null and blank parts are skipped before joining with single spaces. For example, year "2020", a
 * blank make and model "X" give "2020 X", and when all three are missing the result is an empty
 * string, never null.
 */
val ListingProperties.ymm: String
    get() = listOf(modelYear, make, model).filterNotNull().filterNot { it.isBlank() }.joinToString(" ")
