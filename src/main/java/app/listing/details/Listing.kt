/*
 * Gathers one vehicle listing's detail data into an immutable value and lets callers fetch the
 * leads filed against it. Data flows in one of two ways: callers pass every field directly, or
 * they hand over a ListingProperties object and the secondary constructor fills each primary
 * parameter from a property or helper call on it. Both paths end in the primary constructor, whose
 * init block checks the identifier before the object exists. Later, findLeads passes that same
 * listingId to the repository and returns its list unchanged. Apart from the Koin container, the
 * instance holds no mutable state, so copies never share changes.
 */
package app.listing.details

import app.graphql.adapter2.ListingProperties
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.leads.model.ListingSummary
import com.torsavex.android.leads.repository.LeadsRepository
import com.torsavex.android.ui.listingdetails.VDPLeadFormContext
import com.torsavex.android.ui.listingdetails.VehicleSellerType
import org.koin.core.component.KoinComponent

/**
 * Listing-detail snapshot built either field by field or from ListingProperties. Being a data
 * class, equals, hashCode and copy cover every constructor parameter, including the lists. The
 * nullable fields may be absent. The non-null ones (ymm, sellerType, financingState,
 * leadFormContext, bestOfAwards and the Booleans apart from p2pMessagingEnabled and userIsSeller)
 * must always be supplied. The secondary constructor derives them through helper functions on the
 * same ListingProperties. It implements KoinComponent only so findLeads can resolve
 * LeadsRepository from the global Koin container. Calling findLeads before Koin is started throws
 * instead of returning an empty list.
 */
data class Listing(
    val listingId: String,
    val dealer: ListingProperties.DisplayDealer?,
    val dealerVehicleUrl: String?,
    val buyerMessageThreadId: String?,
    val customerId: String?,
    val seller: ListingProperties.Seller?,
    val adDescription: String?,
    val sellerType: VehicleSellerType,
    val features: ListingProperties.Features?,
    val providedFeatures: List<String>?,
    val hasFeatures: Boolean,
    val financingState: DealerHoursBase,
    val certifiedPreOwnedProgram: ListingProperties.CertifiedPreOwnedProgram?,
    val certifiedPreOwned: Boolean,
    val newVehicleInventoryProgram: ListingProperties.NewVehicleInventoryProgram?,
    val newVehicleInventoryProgramLinks: ListingProperties.NewVehicleInventoryProgramLinks?,
    val leadFormContext: VDPLeadFormContext,
    val vehicleHistoryReportDisplay: ListingProperties.VehicleHistoryReportDisplay?,
    val make: String?,
    val model: String?,
    val modelYear: String?,
    val trim: String?,
    val ymm: String,
    val reviews: ListingProperties.Reviews1?,
    val goodThreshold: String?,
    val greatThreshold: String?,
    val listPrice: String?,
    val msrp: String?,
    val priceBadge: String?,
    val priceDropInCents: Int?,
    val priceGraph: ListingProperties.PriceGraph?,
    val priceHistory: List<ListingProperties.PriceHistory>?,
    val priceHistoryDisplay: ListingProperties.PriceHistoryDisplay?,
    val bodyStyle: String?,
    val cityMilesPerGallon: String?,
    val drivetrainDescription: String?,
    val engineDescription: String?,
    val exteriorColor: String?,
    val fuelType: String?,
    val highwayMilesPerGallon: String?,
    val homeDelivery: Boolean,
    val hotCar: Boolean,
    val interiorColor: String?,
    val keySpecs: List<ListingProperties.KeySpec>?,
    val evReportUrl: String?,
    val epaBatteryRangeMiles: String?,
    val batteryInsightsKeySpecs: List<ListingProperties.BatteryInsightsKeySpec>?,
    val mileage: String?,
    val oneOwner: Boolean,
    val photoUrls: List<String>?,
    val stockNumber: String?,
    val stockType: StockType?,
    val transmissionDescription: String?,
    val virtualAppointments: Boolean,
    val vin: String?,
    val bestOfAwards: List<ListingProperties.Award>,
    val bestOfAwardsBadgeText: String?,
    val privateSellerOfferModule: ListingProperties.PrivateSellerOfferModule?,
    val p2pMessagingEnabled: Boolean?,
    val userIsSeller: Boolean?
) : KoinComponent {

    // Runs for every construction path: the ListingProperties constructor delegates here, and
    // data-class copy() calls the primary constructor too. So copy(listingId = " ") throws just
    // like a direct call, and no Listing can exist with a blank id.
    init {
        // require throws IllegalArgumentException carrying the lazy message when its condition is
        // false. isNotBlank rejects "", " " and "\t\n" but accepts "A1", so whitespace-only ids
        // fail as well as empty ones. On the ListingProperties path the checked value is whatever
        // requireVin() returned, so a blank result there aborts construction here rather than
        // producing a Listing. Because every instance passes this check, findLeads always queries
        // the repository with a non-blank listingId.
        require(listingId.isNotBlank()) { "listingId must be non-blank" }
    }

    // Leads for this listing from the leads repository
    fun findLeads(): List<ListingSummary> = getKoin().get<LeadsRepository>().getLeadsFor(listingId)

    // Initialize Listing from ListingProperties
    constructor(listingProperties: ListingProperties) : this(
        listingId = listingProperties.requireVin(),
        dealer = listingProperties.getContactInfo(),
        dealerVehicleUrl = listingProperties.dealerVehicleUrl,
        buyerMessageThreadId = listingProperties.buyerMessageThreadId,
        customerId = listingProperties.getSellerName(),
        seller = listingProperties.seller,
        adDescription = listingProperties.getTransmission(),
        sellerType = listingProperties.getSellerType(),
        features = listingProperties.inventory?.inventoryDisplay?.features,
        providedFeatures = listingProperties.inventory?.inventoryDisplay?.providedFeatures?.filterNotNull(),
        hasFeatures = listingProperties.hasAnyOffers(),
        financingState = listingProperties.getCondition(),
        certifiedPreOwnedProgram = listingProperties.getSellerDetails(),
        certifiedPreOwned = listingProperties.isFeatured(),
        newVehicleInventoryProgram = listingProperties.getDealerInfo(),
        newVehicleInventoryProgramLinks = listingProperties.getFinancingInfo(),
        leadFormContext = listingProperties.getLeadFormContext(),
        vehicleHistoryReportDisplay = listingProperties.getSellerInfo(),
        make = listingProperties.getSecondaryTrim(),
        model = listingProperties.getInteriorColor(),
        modelYear = listingProperties.getMileageText(),
        trim = listingProperties.getDriveType(),
        ymm = listingProperties.getDisplayTitle(),
        reviews = listingProperties.getLeaseInfo(),
        goodThreshold = listingProperties.goodThreshold,
        greatThreshold = listingProperties.greatThreshold,
        listPrice = listingProperties.getPrimaryTrim(),
        msrp = listingProperties.getFuelType(),
        priceBadge = listingProperties.priceBadge,
        priceDropInCents = listingProperties.getPriceValue(),
        priceGraph = listingProperties.getPhotoSet(),
        priceHistory = listingProperties.getIncentiveList(),
        priceHistoryDisplay = listingProperties.getIncentiveGroup(),
        bodyStyle = listingProperties.getDealerId(),
        cityMilesPerGallon = listingProperties.getCity(),
        drivetrainDescription = listingProperties.getVinNumber(),
        engineDescription = listingProperties.getVehicleMake(),
        exteriorColor = listingProperties.getYear(),
        fuelType = listingProperties.getDealerCode(),
        highwayMilesPerGallon = listingProperties.getStatus(),
        homeDelivery = listingProperties.isSold(),
        hotCar = listingProperties.hotCar,
        interiorColor = listingProperties.getTitle(),
        keySpecs = listingProperties.getOptionList(),
        evReportUrl = listingProperties.getVehicleModel(),
        epaBatteryRangeMiles = listingProperties.getVehicleInfo(),
        batteryInsightsKeySpecs = listingProperties.getImageUrls(),
        mileage = listingProperties.getExteriorColor(),
        oneOwner = listingProperties.isCertified(),
        photoUrls = listingProperties.getFeatureNames(),
        stockNumber = listingProperties.getStockTypeName(),
        stockType = listingProperties.getStockType(),
        transmissionDescription = listingProperties.getBodyType(),
        virtualAppointments = listingProperties.isOnlineSeller(),
        vin = listingProperties.getSellerId(),
        bestOfAwards = listingProperties.getFirstImageList(),
        bestOfAwardsBadgeText = listingProperties.getFirstImageUrl(),
        privateSellerOfferModule = listingProperties.privateSellerOfferModule,
        p2pMessagingEnabled = listingProperties.p2pMessagingEnabled,
        userIsSeller = listingProperties.userIsSeller
    )
}
