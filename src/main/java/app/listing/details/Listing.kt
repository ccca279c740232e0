package app.listing.details

import app.graphql.adapter2.PromptPropertiesModels
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.leads.repository.LeadsRepository
import com.torsavex.android.ui.listingdetails.VDPLeadFormContext
import com.torsavex.android.ui.listingdetails.VehicleSellerType
import org.koin.core.component.KoinComponent

/**
 * Listing-detail snapshot built either field by field or from PromptPropertiesModels. Being a data
 * class, equals, hashCode and copy cover every constructor parameter, including the lists. The
 * nullable fields may be absent. The non-null ones (ymm, sellerType, financingState,
 * leadFormContext, bestOfAwards and the Booleans apart from p2pMessagingEnabled and userIsSeller)
 * must always be supplied. The secondary constructor derives them through helper functions on the
 * same PromptPropertiesModels. It implements KoinComponent only so findLeads can resolve
 * LeadsRepository from the global Koin container. Calling findLeads before Koin is started throws
 * instead of returning an empty list.
 */
data class Listing(
    val listingId: String,
    val dealer: PromptPropertiesModels.DisplayDealer?,
    val dealerVehicleUrl: String?,
    val buyerMessageThreadId: String?,
    val customerId: String?,
    val seller: PromptPropertiesModels.Seller?,
    val adDescription: String?,
    val sellerType: VehicleSellerType,
    val features: PromptPropertiesModels.Features?,
    val providedFeatures: List<String>?,
    val hasFeatures: Boolean,
    val financingState: DealerHoursBase,
    val certifiedPreOwnedProgram: PromptPropertiesModels.BaseFullscreenPromptPropertiesData?,
    val certifiedPreOwned: Boolean,
    val newVehicleInventoryProgram: PromptPropertiesModels.NewVehicleInventoryProgram?,
    val newVehicleInventoryProgramLinks: PromptPropertiesModels.ListingAwards?,
    val leadFormContext: VDPLeadFormContext,
    val vehicleHistoryReportDisplay: PromptPropertiesModels.ReportFlags?,
    val make: String?,
    val model: String?,
    val modelYear: String?,
    val trim: String?,
    val ymm: String,
    val reviews: PromptPropertiesModels.ListingReviews?,
    val goodThreshold: String?,
    val greatThreshold: String?,
    val listPrice: String?,
    val msrp: String?,
    val priceBadge: String?,
    val priceDropInCents: Int?,
    val priceGraph: PromptPropertiesModels.MarketPriceValue?,
    val priceHistory: List<String>?,
    val priceHistoryDisplay: PromptPropertiesModels.PriceChart?,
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
    val keySpecs: List<String>?,
    val evReportUrl: String?,
    val epaBatteryRangeMiles: String?,
    val batteryInsightsKeySpecs: List<String>?,
    val mileage: String?,
    val oneOwner: Boolean,
    val photoUrls: List<String>?,
    val stockNumber: String?,
    val stockType: StockType?,
    val transmissionDescription: String?,
    val virtualAppointments: Boolean,
    val vin: String?,
    val bestOfAwards: List<String>,
    val bestOfAwardsBadgeText: String?,
    val privateSellerOfferModule: PromptPropertiesModels.TextDisplayProperties?,
    val p2pMessagingEnabled: Boolean?,
    val userIsSeller: Boolean?
) : KoinComponent {

    // Runs for every construction path: the PromptPropertiesModels constructor delegates here, and
    // data-class copy() calls the primary constructor too. So copy(listingId = " ") throws just
    // like a direct call, and no Listing can exist with a blank id.
    init {
        // Blank means empty or whitespace only, so "" and "  " both fail with
        // IllegalArgumentException carrying this message. findLeads keys its repository lookup on
        // listingId, so it never sends a blank key.
        require(listingId.isNotBlank()) { "listingId must be non-blank" }
    }

    // Leads for this listing from the leads repository
    fun findLeads(): List<String> = getKoin().get<LeadsRepository>().getLeadsFor(listingId)

    // Initialize Listing from PromptPropertiesModels
    constructor(listingProperties: PromptPropertiesModels) : this(
        listingId = getVinNumber(listingProperties),
        dealer = getContactInfo(listingProperties),
        dealerVehicleUrl = listingProperties.dealerVehicleUrl,
        buyerMessageThreadId = listingProperties.buyerMessageThreadId,
        customerId = getSellerName(listingProperties),
        seller = listingProperties.seller,
        adDescription = getTransmission(listingProperties),
        sellerType = getSellerType(listingProperties),
        features = listingProperties.inventory?.inventoryDisplay?.features,
        providedFeatures = listingProperties.inventory?.inventoryDisplay?.providedFeatures?.filterNotNull(),
        hasFeatures = hasAnyOffers(listingProperties),
        financingState = getCondition(listingProperties),
        certifiedPreOwnedProgram = getSellerDetails(listingProperties),
        certifiedPreOwned = isFeatured(listingProperties),
        newVehicleInventoryProgram = getDealerInfo(listingProperties),
        newVehicleInventoryProgramLinks = getFinancingInfo(listingProperties),
        leadFormContext = getLeadFormContext(listingProperties),
        vehicleHistoryReportDisplay = getSellerInfo(listingProperties),
        make = getSecondaryTrim(listingProperties),
        model = getInteriorColor(listingProperties),
        modelYear = getMileageText(listingProperties),
        trim = getDriveType(listingProperties),
        ymm = getDisplayTitle(listingProperties),
        reviews = getLeaseInfo(listingProperties),
        goodThreshold = listingProperties.goodThreshold,
        greatThreshold = listingProperties.greatThreshold,
        listPrice = getPrimaryTrim(listingProperties),
        msrp = getFuelType(listingProperties),
        priceBadge = listingProperties.priceBadge,
        priceDropInCents = getPriceValue(listingProperties),
        priceGraph = getPhotoSet(listingProperties),
        priceHistory = getIncentiveList(listingProperties),
        priceHistoryDisplay = getIncentiveGroup(listingProperties),
        bodyStyle = getDealerId(listingProperties),
        cityMilesPerGallon = getCity(listingProperties),
        drivetrainDescription = getDrivetrainDescription(listingProperties),
        engineDescription = getVehicleMake(listingProperties),
        exteriorColor = getYear(listingProperties),
        fuelType = getDealerCode(listingProperties),
        highwayMilesPerGallon = getStatus(listingProperties),
        homeDelivery = isSold(listingProperties),
        hotCar = listingProperties.hotCar,
        interiorColor = getTitle(listingProperties),
        keySpecs = getOptionList(listingProperties),
        evReportUrl = getVehicleModel(listingProperties),
        epaBatteryRangeMiles = getVehicleInfo(listingProperties),
        batteryInsightsKeySpecs = getImageUrls(listingProperties),
        mileage = getExteriorColor(listingProperties),
        oneOwner = isCertified(listingProperties),
        photoUrls = getFeatureNames(listingProperties),
        stockNumber = getStockTypeName(listingProperties),
        stockType = getStockType(listingProperties),
        transmissionDescription = getBodyType(listingProperties),
        virtualAppointments = isOnlineSeller(listingProperties),
        vin = getSellerId(listingProperties),
        bestOfAwards = getFirstImageList(listingProperties),
        bestOfAwardsBadgeText = getFirstImageUrl(listingProperties),
        privateSellerOfferModule = listingProperties.privateSellerOfferModule,
        p2pMessagingEnabled = listingProperties.p2pMessagingEnabled,
        userIsSeller = listingProperties.userIsSeller
    )
}
