/*
 * Holds everything a vehicle detail page shows for one listing as an immutable data class:
 * identity, dealer and seller, features, financing, program info, specs, pricing and awards. It
 * can be built directly with named arguments, where each omitted field falls back to its default,
 * or through the secondary constructor, which copies values out of a ListingProperties fragment.
 * Both paths end in the primary constructor, so the init check runs for every instance and a blank
 * listingId never yields an object. The class implements KoinComponent only so that userLeads can
 * resolve LeadRepository on demand; those leads are read live and never stored in the instance.
 */
package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.ListingProperties
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.leads.model.UserLead
import com.torsavex.android.leads.repository.LeadRepository
import com.torsavex.android.ui.listingdetails.VDPLeadFormContext
import com.torsavex.android.ui.listingdetails.VehicleSellerType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The primary source of data for a specific vehicle listing loaded in a Vehicle Detail Page.
 */

data class Listing(
    val listingId: String = "",
    val dealer: ListingProperties.DisplayDealer? = null,
    val dealerVehicleUrl: String? = null,
    val customerId: String? = null,
    val seller: ListingProperties.Seller? = null,
    val adDescription: String? = null,
    val sellerType: VehicleSellerType = VehicleSellerType.UNKNOWN,

    // features
    val features: ListingProperties.Features? = null,
    val providedFeatures: List<String>? = null,
    val hasFeatures: Boolean = false,

    // financing
    val financingState: FinancingState = NoFinancing(),

    // program info
    val certifiedPreOwnedProgram: ListingProperties.CertifiedPreOwnedProgram? = null,
    val certifiedPreOwned: Boolean = false,
    val newVehicleInventoryProgram: ListingProperties.NewVehicleInventoryProgram? = null,
    val newVehicleInventoryProgramLinks: ListingProperties.NewVehicleInventoryProgramLinks? = null,
    val leadFormContext: VDPLeadFormContext = VDPLeadFormContext.UNKNOWN,
    val vehicleHistoryReportDisplay: ListingProperties.VehicleHistoryReportDisplay? = null,

    val make: String? = null,
    val model: String? = null,
    val modelYear: String? = null,
    val trim: String? = null,
    val ymm: String = "",
    val reviews: ListingProperties.Reviews1? = null,

    // pricing
    val goodThreshold: String? = null,
    val greatThreshold: String? = null,
    val listPrice: String? = null,
    val msrp: String? = null,
    val priceBadge: String? = null,
    val priceDropInCents: Int? = null,
    val priceGraph: ListingProperties.PriceGraph? = null,
    val priceHistory: List<ListingProperties.PriceHistory>? = null,
    val priceHistoryDisplay: ListingProperties.PriceHistoryDisplay? = null,

    val bodyStyle: String? = null,
    val cityMilesPerGallon: String? = null,
    val drivetrainDescription: String? = null,
    val engineDescription: String? = null,
    val exteriorColor: String? = null,
    val fuelType: String? = null,
    val highwayMilesPerGallon: String? = null,
    val homeDelivery: Boolean = false,
    val hotCar: Boolean = false,
    val interiorColor: String? = null,
    val keySpecs: List<ListingProperties.KeySpec>? = null,
    val evReportUrl: String? = null,
    val epaBatteryRangeMiles: String? = null,
    val batteryInsightsKeySpecs: List<ListingProperties.BatteryInsightsKeySpec>? = null,
    val mileage: String? = null,
    val oneOwner: Boolean = false,
    val photoUrls: List<String>? = null,
    val stockNumber: String? = null,
    val stockType: StockType? = null,
    val transmissionDescription: String? = null,
    val virtualAppointments: Boolean = false,
    val vin: String? = null,

    // awards
    val bestOfAwards: List<ListingProperties.Award> = listOf<ListingProperties.Award>(),
    val bestOfAwardsBadgeText: String? = null

) : KoinComponent {
    // Maps a ListingProperties fragment onto the primary constructor by name, so argument order
    // here does not matter and any field left out takes its default. Most values pass through as
    // they are. The two feature lists are the exception: they walk inventory, then
    // inventoryDisplay, with safe calls, so both come out null when either link is null.
    // providedFeatures is passed through toList(), which gives this instance its own List rather
    // than the fragment's collection. Because this constructor delegates to the primary one, the
    // init block still checks listingId, and a fragment with a blank id throws instead of
    // producing a Listing.
    constructor(listingProperties: ListingProperties) : this(
        listingId = listingProperties.listingId,
        dealer = listingProperties.dealer,
        dealerVehicleUrl = listingProperties.dealerVehicleUrl,
        sellerType = listingProperties.sellerType,
        customerId = listingProperties.customerId,
        seller = listingProperties.seller,
        adDescription = listingProperties.adDescription,
        leadFormContext = listingProperties.leadFormContext,
        // features
        features = listingProperties.inventory?.inventoryDisplay?.features,
        providedFeatures = listingProperties.inventory?.inventoryDisplay?.providedFeatures?.toList(),
        hasFeatures = listingProperties.hasFeatures,
        // financing
        financingState = listingProperties.financingState,
        // program info
        certifiedPreOwned = listingProperties.certifiedPreOwned,
        certifiedPreOwnedProgram = listingProperties.certifiedPreOwnedProgram,
        newVehicleInventoryProgram = listingProperties.newVehicleInventoryProgram,
        newVehicleInventoryProgramLinks = listingProperties.newVehicleInventoryProgramLinks,
        vehicleHistoryReportDisplay = listingProperties.vehicleHistoryReportDisplay,
        make = listingProperties.make,
        model = listingProperties.model,
        modelYear = listingProperties.modelYear,
        trim = listingProperties.trim,
        ymm = listingProperties.ymm,
        reviews = listingProperties.reviews,

        // pricing
        listPrice = listingProperties.listPrice,
        msrp = listingProperties.msrp,
        priceBadge = listingProperties.priceBadge,
        priceDropInCents = listingProperties.priceDropInCents,
        priceGraph = listingProperties.priceGraph,
        priceHistory = listingProperties.priceHistory,
        priceHistoryDisplay = listingProperties.priceHistoryDisplay,
        goodThreshold = listingProperties.goodThreshold,
        greatThreshold = listingProperties.greatThreshold,

        bodyStyle = listingProperties.bodyStyle,
        cityMilesPerGallon = listingProperties.cityMilesPerGallon,
        drivetrainDescription = listingProperties.drivetrainDescription,
        engineDescription = listingProperties.engineDescription,
        exteriorColor = listingProperties.exteriorColor,
        fuelType = listingProperties.fuelType,
        highwayMilesPerGallon = listingProperties.highwayMilesPerGallon,
        homeDelivery = listingProperties.homeDelivery,
        hotCar = listingProperties.hotCar,
        interiorColor = listingProperties.interiorColor,
        keySpecs = listingProperties.keySpecs,
        evReportUrl = listingProperties.evReportUrl,
        epaBatteryRangeMiles = listingProperties.epaBatteryRangeMiles,
        batteryInsightsKeySpecs = listingProperties.batteryInsightsKeySpecs,
        mileage = listingProperties.mileage,
        oneOwner = listingProperties.oneOwner,
        photoUrls = listingProperties.photoUrls,
        stockNumber = listingProperties.stockNumber,
        stockType = listingProperties.stockType,
        transmissionDescription = listingProperties.transmissionDescription,
        virtualAppointments = listingProperties.virtualAppointments,
        vin = listingProperties.vin,
        // awards
        bestOfAwards = listingProperties.bestOfAwards,
        bestOfAwardsBadgeText = listingProperties.bestOfAwardsBadgeText
    )

    // Runs after the primary constructor has assigned every property, on both construction paths,
    // including copy(). The check therefore covers the default listingId of "" as well: any
    // construction that leaves the id at its default fails here.
    init {
        // require throws IllegalArgumentException with the given message when the check fails.
        // isNotBlank rejects whitespace-only ids as well as empty ones, so "  " fails just like
        // "", while " 42 " passes unchanged, because nothing here trims the value.
        require(listingId.isNotBlank()) { "listingId must be non-blank" }
    }

    // Declared in the class body with only a getter, so it is not a constructor property: equals,
    // hashCode, toString and copy all ignore it. Each read resolves LeadRepository from the Koin
    // container through the KoinComponent get and asks it again for this listingId's leads. Two
    // reads can therefore return different lists if the repository changed in between. Koin must
    // be started, with a LeadRepository definition, before the first read.
    val userLeads: List<UserLead>
        get() = get<LeadRepository>().leadsFor(listingId)
}
