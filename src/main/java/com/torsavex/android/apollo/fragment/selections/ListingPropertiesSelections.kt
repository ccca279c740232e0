/*
 * Describes, as data, the field tree that a GraphQL fragment selects on a vehicle listing, so the
 * Apollo Kotlin runtime can walk a response without the query text, for example when reading or
 * writing the normalized cache. The only public member, __root, lists the listing's top-level
 * fields. Each object-typed field points through selections to a private list declared above it,
 * so the walk runs from __root down through inventory and seller into ever smaller lists. Many
 * fields carry a condition on the operation variable detailedListingProperties. Two
 * distanceInMiles fields take the operation variable coordinates, so both values are read from the
 * operation's variables. The lists are read-only vals, built once when the object is first
 * accessed.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.torsavex.android.apollo.type.BestOfAward
import com.torsavex.android.apollo.type.CertifiedPreOwnedProgram
import com.torsavex.android.apollo.type.ChartCoordinate
import com.torsavex.android.apollo.type.ChartRange
import com.torsavex.android.apollo.type.ChartTick
import com.torsavex.android.apollo.type.Coordinates
import com.torsavex.android.apollo.type.Dealer
import com.torsavex.android.apollo.type.DealerAddress
import com.torsavex.android.apollo.type.DealerFeatures
import com.torsavex.android.apollo.type.DealerFinancing
import com.torsavex.android.apollo.type.DealerHours
import com.torsavex.android.apollo.type.DealerPhone
import com.torsavex.android.apollo.type.DealerReviews
import com.torsavex.android.apollo.type.Decimal
import com.torsavex.android.apollo.type.Features
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLFloat
import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Inventory
import com.torsavex.android.apollo.type.InventoryDisplay
import com.torsavex.android.apollo.type.InventoryPriceHistory
import com.torsavex.android.apollo.type.KeySpec
import com.torsavex.android.apollo.type.ModelYear
import com.torsavex.android.apollo.type.NaiveDateTime
import com.torsavex.android.apollo.type.NewVehicleInventoryProgram
import com.torsavex.android.apollo.type.NewVehicleInventoryProgramLinks
import com.torsavex.android.apollo.type.PhoneType
import com.torsavex.android.apollo.type.Point
import com.torsavex.android.apollo.type.PriceGraph
import com.torsavex.android.apollo.type.PriceHistoryChart
import com.torsavex.android.apollo.type.PriceHistoryDisplay
import com.torsavex.android.apollo.type.PrivateSeller
import com.torsavex.android.apollo.type.PrivateSellerLocation
import com.torsavex.android.apollo.type.Seller
import com.torsavex.android.apollo.type.StockPhoto
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.apollo.type.ToolTip
import com.torsavex.android.apollo.type.URIEncodedFilename
import com.torsavex.android.apollo.type.UUID
import com.torsavex.android.apollo.type.VehicleHistoryReportDisplay
import com.torsavex.android.apollo.type.VehicleRating
import com.torsavex.android.apollo.type.VehicleReviews

/**
 * Properties of an object initialize in textual order, so every list passed to selections must
 * stay declared above the list that uses it; moving __toolTip below __batteryInsightsKeySpecs, for
 * instance, would break initialization. Each CompiledField.Builder records a response field name
 * and its schema type. notNull() marks a type non-null and list() wraps it in a list, so
 * GraphQLString.type.notNull().list() reads as [String!]: the list itself may be null, but none of
 * its items may.
 */
object ListingPropertiesSelections {
    /**
     * Tooltip text and article link fields selected on the ToolTip nested under each battery
     * insights key spec. All five are nullable strings with no arguments and no conditions.
     */
    private val __toolTip = listOf(
      CompiledField.Builder(
        name = "text", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "title", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "linkText", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "articleUrl", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "articleSlug", 
        type = GraphQLString.type
      ).build()
    )

    /**
     * Fields for each item of the inventory's batteryInsightsKeySpecs list. Its KeySpec type is
     * wrapped by list() without notNull(), so both the list and its items may be null. The nested
     * toolTip object is walked with __toolTip, and each spec carries a primary unit and value plus
     * a secondary pair, all typed as strings.
     */
    private val __batteryInsightsKeySpecs = listOf(
      CompiledField.Builder(
        name = "toolTip", 
        type = ToolTip.type
      )
      .selections(__toolTip)
      .build(), 
      CompiledField.Builder(
        name = "unit", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "label", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "value", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "secondaryUnit", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "secondaryValue", 
        type = GraphQLString.type
      ).build()
    )

    private val __certifiedPreOwnedProgram = listOf(
      CompiledField.Builder(
        name = "cpoProgramBrandName", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "dealerCertificationText", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "dealerCertificationUri", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "leadBoxStockPhotoUrl", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "logoUrl", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name =
            "manufacturerProgramSiteUrl", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "maximumAgeMileage", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "powertrainWarranty", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "programLink", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "primaryLinkText", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "primaryLinkUrl", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "roadsideAssistance", 
        type = GraphQLBoolean.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "secondaryLinkText", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "secondaryLinkUrl", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "showUpdatedCpoLeadBox", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "tertiaryLinkText", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "tertiaryLinkUrl", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "thirdPartyClickTag", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "thirdPartyImpressionTag", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "warrantyTerms", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "slogan", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build()
    )

    /**
     * Latitude and longitude of a point, both Float! through notNull(). When a coordinates object
     * is present, both values must be present too, but the Coordinates object that holds them is
     * itself nullable.
     */
    private val __coordinates = listOf(
      CompiledField.Builder(
        name = "latitude", 
        type = GraphQLFloat.type.notNull()
      ).build(), 
      CompiledField.Builder(
        name = "longitude", 
        type = GraphQLFloat.type.notNull()
      ).build()
    )

    /**
     * Fields of the dealer address's geoPoint, a Point that pairs a nullable coordinates object,
     * walked with __coordinates, with an Int srid.
     */
    private val __geoPoint = listOf(
      CompiledField.Builder(
        name = "coordinates", 
        type = Coordinates.type
      )
      .selections(__coordinates)
      .build(), 
      CompiledField.Builder(
        name = "srid", 
        type = GraphQLInt.type
      ).build()
    )

    /**
     * Dealer address fields. distanceInMiles is the only field here with an argument.
     * CompiledVariable("coordinates") names the operation variable whose value fills the
     * coordinates argument when the selection is resolved. Apollo's normalized cache stores a
     * field that has arguments under its name plus the resolved argument values, so distances
     * computed for two different coordinate values are kept apart rather than sharing one entry.
     * geoPoint is walked with __geoPoint.
     */
    private val __address = listOf(
      CompiledField.Builder(
        name = "city", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "country", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "distanceInMiles", 
        type = GraphQLFloat.type
      )
      .arguments(listOf(CompiledArgument.Builder(
            name = "coordinates",
            value = CompiledVariable("coordinates")
          ).build()
        )
      )
      .build(), 
      CompiledField.Builder(
        name = "state", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "streetAddress1", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "streetAddress2", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "zipCode", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "geoPoint", 
        type = Point.type
      )
      .selections(__geoPoint)
      .build()
    )

    /**
     * Two Boolean flags under the dealer's dealerFeatures object; neither has a condition.
     */
    private val __dealerFeatures = listOf(
      CompiledField.Builder(
        name = "deepLinking", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "interactiveLeadForm", 
        type = GraphQLBoolean.type
      ).build()
    )

    /**
     * Single Boolean read from the dealer's financing object.
     */
    private val __financing = listOf(
      CompiledField.Builder(
        name = "lenderPrequalEnabled", 
        type = GraphQLBoolean.type
      ).build()
    )

    /**
     * Fields read from each entry of the dealer's hours list, where both the list and its
     * DealerHours items are nullable. The day, department and start and end times are all plain
     * strings here, not a date or time type.
     */
    private val __hours = listOf(
      CompiledField.Builder(
        name = "day", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "department", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "endAt", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "startAt", 
        type = GraphQLString.type
      ).build()
    )

    /**
     * Fields read from each entry of the dealer's phones list. phoneType uses the PhoneType schema
     * type, while area code and local number are strings.
     */
    private val __phones = listOf(
      CompiledField.Builder(
        name = "areaCode", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "localNumber", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "phoneType", 
        type = PhoneType.type
      ).build()
    )

    /**
     * Dealer review summary. reviewCount is Int! through notNull(), so a present reviews object
     * must carry a count, while averageRating has the Decimal type and may be null. The vehicle
     * review list __reviews1 differs on this point, because its reviewCount is nullable.
     */
    private val __reviews = listOf(
      CompiledField.Builder(
        name = "averageRating", 
        type = Decimal.type
      ).build(), 
      CompiledField.Builder(
        name = "customerId", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "reviewCount", 
        type = GraphQLInt.type.notNull()
      ).build()
    )

    /**
     * Fields of the dealer shown for a listing. Scalar fields come first and object fields after,
     * each object field passing its own list. address uses __address, which brings in geoPoint and
     * the coordinates-based distance, and hours and phones are lists walked item by item. No field
     * here has a condition, so the dealer is selected the same way whatever
     * detailedListingProperties holds.
     */
    private val __displayDealer = listOf(
      CompiledField.Builder(
        name = "customerId", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "dealerraterAwardsBadgeUrl", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "disclaimer", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "homepageUrl", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "id", 
        type = GraphQLID.type
      ).build(), 
      CompiledField.Builder(
        name = "isVirtual", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "logoUrl", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "name", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "status", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "address", 
        type = DealerAddress.type
      )
      .selections(__address)
      .build(), 
      CompiledField.Builder(
        name = "dealerFeatures", 
        type = DealerFeatures.type
      )
      .selections(__dealerFeatures)
      .build(), 
      CompiledField.Builder(
        name = "financing", 
        type = DealerFinancing.type
      )
      .selections(__financing)
      .build(), 
      CompiledField.Builder(
        name = "hours", 
        type = DealerHours.type.list()
      )
      .selections(__hours)
      .build(), 
      CompiledField.Builder(
        name = "phones", 
        type = DealerPhone.type.list()
      )
      .selections(__phones)
      .build(), 
      CompiledField.Builder(
        name = "reviews", 
        type = DealerReviews.type
      )
      .selections(__reviews)
      .build()
    )

    /**
     * Feature groups of the inventory display, each typed [String!] through notNull().list(). A
     * group may be null, but a present group holds no null entries; for example, safety is either
     * null or a list of non-null strings.
     */
    private val __features = listOf(
      CompiledField.Builder(
        name = "convenience", 
        type = GraphQLString.type.notNull().list()
      ).build(), 
      CompiledField.Builder(
        name = "entertainment", 
        type = GraphQLString.type.notNull().list()
      ).build(), 
      CompiledField.Builder(
        name = "exterior", 
        type = GraphQLString.type.notNull().list()
      ).build(), 
      CompiledField.Builder(
        name = "safety", 
        type = GraphQLString.type.notNull().list()
      ).build(), 
      CompiledField.Builder(
        name = "seating", 
        type = GraphQLString.type.notNull().list()
      ).build()
    )

    /**
     * Two Int prices under the display's price graph: the average market price and the listing's
     * own price.
     */
    private val __priceGraph = listOf(
      CompiledField.Builder(
        name = "averageMarketPrice", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "listingPrice", 
        type = GraphQLInt.type
      ).build()
    )

    /**
     * Fields describing the listed vehicle. cabType is the only field here gated on
     * detailedListingProperties, so it is read only when that variable is true. Most figures, such
     * as mileage, listPrice, msrp and the miles-per-gallon values, are typed as strings, whereas
     * priceDropInCents is an Int. photoUrls is a list of URIEncodedFilename, and features and
     * priceGraph are walked with __features and __priceGraph.
     */
    private val __inventoryDisplay = listOf(
      CompiledField.Builder(
        name = "adDescription", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "bodyStyle", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "cabType", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "certifiedPreOwned", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "cityMilesPerGallon", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "combinedMilesPerGallon", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "cylinderCount", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "doorCount", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "drivetrainDescription", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "engineDescription", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "exteriorColor", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "financingEligible", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "fuelType", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "highwayMilesPerGallon", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "homeDelivery", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "interiorColor", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "listPrice", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "make", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "mileage", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "model", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "modelYear", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "msrp", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "oneOwner", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "photoUrls", 
        type = URIEncodedFilename.type.list()
      ).build(), 
      CompiledField.Builder(
        name = "priceDropInCents", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "providedFeatures", 
        type = GraphQLString.type.list()
      ).build(), 
      CompiledField.Builder(
        name = "seatCount", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "stockNumber", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "stockType", 
        type = StockType.type
      ).build(), 
      CompiledField.Builder(
        name = "transmissionDescription", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "trim", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "videoUrls", 
        type = GraphQLString.type.list()
      ).build(), 
      CompiledField.Builder(
        name = "virtualAppointments", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "features", 
        type = Features.type
      )
      .selections(__features)
      .build(), 
      CompiledField.Builder(
        name = "priceGraph", 
        type = PriceGraph.type
      )
      .selections(__priceGraph)
      .build()
    )

    /**
     * Single url string of a stock photo.
     */
    private val __leftFacingStockPhoto = listOf(
      CompiledField.Builder(
        name = "url", 
        type = GraphQLString.type
      ).build()
    )

    /**
     * Model year fields reached through an award's modelYear. Only the left-facing stock photo is
     * read here, through __leftFacingStockPhoto.
     */
    private val __modelYear2 = listOf(
      CompiledField.Builder(
        name = "leftFacingStockPhoto", 
        type = StockPhoto.type
      )
      .selections(__leftFacingStockPhoto)
      .build()
    )

    /**
     * Fields of each BestOfAward in the model year's awards list. Every field except yearTitleText
     * has the detailedListingProperties include condition, so with the variable false each award
     * yields only yearTitleText. The conditional modelYear field then also drops its nested photo,
     * because a skipped field takes everything selected beneath it with it.
     */
    private val __awards = listOf(
      CompiledField.Builder(
        name = "blurb", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "detailsLinkText", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "detailsLinkUrl", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "modelYear", 
        type = ModelYear.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .selections(__modelYear2)
      .build(), 
      CompiledField.Builder(
        name = "name", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "slug", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "yearTitleText", 
        type = GraphQLString.type
      ).build()
    )

    /**
     * Three URL and text pairs for the model year's new vehicle inventory program links. None of
     * them has a condition, so they are read whatever detailedListingProperties holds.
     */
    private val __newVehicleInventoryProgramLinks = listOf(
      CompiledField.Builder(
        name = "primaryLinkUrl", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "primaryLinkText", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "secondaryLinkUrl", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "secondaryLinkText", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "tertiaryLinkUrl", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "tertiaryLinkText", 
        type = GraphQLString.type
      ).build()
    )

    /**
     * One entry of a vehicle rating breakdown. displayName is String! and must be present in each
     * entry, while value is a nullable Float.
     */
    private val __ratingsBreakdown = listOf(
      CompiledField.Builder(
        name = "displayName", 
        type =
            GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
        name = "value", 
        type = GraphQLFloat.type
      ).build()
    )

    /**
     * Vehicle review summary under the model year. ratingsBreakdown is [VehicleRating!] through
     * notNull().list(), so the list may be null but its items may not, and each item is walked
     * with __ratingsBreakdown. Unlike the dealer's __reviews, reviewCount is nullable here, and
     * totalRecommended is a Float.
     */
    private val __reviews1 = listOf(
      CompiledField.Builder(
        name = "averageRating", 
        type = Decimal.type
      ).build(), 
      CompiledField.Builder(
        name = "ratingsBreakdown", 
        type =
            VehicleRating.type.notNull().list()
      )
      .selections(__ratingsBreakdown)
      .build(), 
      CompiledField.Builder(
        name = "reviewCount", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "totalRecommended", 
        type = GraphQLFloat.type
      ).build()
    )

    /**
     * Fields of the inventory's model year. Of the three, only reviews has the
     * detailedListingProperties condition. awards and the program links are read in both modes,
     * although most fields inside each award are themselves conditional.
     */
    private val __modelYear1 = listOf(
      CompiledField.Builder(
        name = "awards", 
        type = BestOfAward.type.list()
      )
      .selections(__awards)
      .build(), 
      CompiledField.Builder(
        name = "newVehicleInventoryProgramLinks", 
        type = NewVehicleInventoryProgramLinks.type
      )
      .selections(__newVehicleInventoryProgramLinks)
      .build(), 
      CompiledField.Builder(
        name = "reviews", 
        type = VehicleReviews.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .selections(__reviews1)
      .build()
    )

    /**
     * Fields of the new vehicle inventory program. name is the only field without the
     * detailedListingProperties condition, so with the variable false only name is read. The logo,
     * the stock photo URL and the two Boolean display flags are read only when it is true.
     */
    private val __newVehicleInventoryProgram = listOf(
      CompiledField.Builder(
        name = "name", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "logoUrl", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "leadBoxStockPhotoUrl", 
        type = GraphQLString.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "appendZipCodeToDeeplink", 
        type = GraphQLBoolean.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "displayLogoAsLinkModule", 
        type = GraphQLBoolean.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build()
    )

    /**
     * Vehicle history report summary, made of five Booleans and three strings. The field that
     * holds this object is conditional in __inventory, so none of these values are read unless
     * detailedListingProperties is true.
     */
    private val __vehicleHistoryReportDisplay = listOf(
      CompiledField.Builder(
        name = "noAccidents", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "cleanTitle", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "personalUse", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "linkContent", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "reportUrl", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "reportSource", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "oneOwner", 
        type = GraphQLBoolean.type
      ).build(), 
      CompiledField.Builder(
        name = "freeReport", 
        type = GraphQLBoolean.type
      ).build()
    )

    /**
     * Int min and max of the average market band in the price chart. __xAxisRange and __yAxisRange
     * have the same two fields but are separate lists, so changing one leaves the others
     * unchanged.
     */
    private val __averageMarketRange = listOf(
      CompiledField.Builder(
        name = "max", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "min", 
        type = GraphQLInt.type
      ).build()
    )

    /**
     * x and y of each point in the chart's dataPoints list, both nullable Ints.
     */
    private val __dataPoints = listOf(
      CompiledField.Builder(
        name = "x", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "y", 
        type = GraphQLInt.type
      ).build()
    )

    /**
     * Int bounds of the chart's x axis, with the same shape as __averageMarketRange.
     */
    private val __xAxisRange = listOf(
      CompiledField.Builder(
        name = "max", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "min", 
        type = GraphQLInt.type
      ).build()
    )

    /**
     * Tick entries on the chart's x axis, each a string label paired with an Int value.
     */
    private val __xAxisTicks = listOf(
      CompiledField.Builder(
        name = "label", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "value", 
        type = GraphQLInt.type
      ).build()
    )

    /**
     * Int bounds of the chart's y axis, selected like __xAxisRange.
     */
    private val __yAxisRange = listOf(
      CompiledField.Builder(
        name = "max", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "min", 
        type = GraphQLInt.type
      ).build()
    )

    /**
     * Tick entries on the chart's y axis, selected like __xAxisTicks.
     */
    private val __yAxisTicks = listOf(
      CompiledField.Builder(
        name = "label", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "value", 
        type = GraphQLInt.type
      ).build()
    )

    /**
     * Price history chart fields: one average market price, the market band, the data points, and
     * a range and a tick list for each axis. Each ChartRange or ChartTick field is walked with its
     * own list declared just above.
     */
    private val __chartData = listOf(
      CompiledField.Builder(
        name = "averageMarketPrice", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "averageMarketRange", 
        type = ChartRange.type
      )
      .selections(__averageMarketRange)
      .build(), 
      CompiledField.Builder(
        name = "dataPoints", 
        type = ChartCoordinate.type.list()
      )
      .selections(__dataPoints)
      .build(), 
      CompiledField.Builder(
        name = "xAxisRange", 
        type = ChartRange.type
      )
      .selections(__xAxisRange)
      .build(), 
      CompiledField.Builder(
        name = "xAxisTicks", 
        type = ChartTick.type.list()
      )
      .selections(__xAxisTicks)
      .build(), 
      CompiledField.Builder(
        name = "yAxisRange", 
        type = ChartRange.type
      )
      .selections(__yAxisRange)
      .build(), 
      CompiledField.Builder(
        name = "yAxisTicks", 
        type = ChartTick.type.list()
      )
      .selections(__yAxisTicks)
      .build()
    )

    /**
     * Fields of each InventoryPriceHistory row. insertedAt uses the NaiveDateTime type, listPrice
     * is an Int, and listPriceDisplay is a separate string field read alongside it.
     */
    private val __priceHistory = listOf(
      CompiledField.Builder(
        name = "description", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "insertedAt", 
        type = NaiveDateTime.type
      ).build(), 
      CompiledField.Builder(
        name = "listPrice", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "listPriceDisplay", 
        type = GraphQLString.type
      ).build()
    )

    /**
     * Price history display fields: summary strings, an Int defaultNumberOfRowsToDisplay, the
     * chart through __chartData and the row list through __priceHistory. Its parent field
     * priceHistoryDisplay is conditional, so nothing here is read when detailedListingProperties
     * is false.
     */
    private val __priceHistoryDisplay = listOf(
      CompiledField.Builder(
        name = "defaultNumberOfRowsToDisplay", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "listedDays", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "priceDirection", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "totalPriceChangeDisplay", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "chartData", 
        type = PriceHistoryChart.type
      )
      .selections(__chartData)
      .build(), 
      CompiledField.Builder(
        name = "priceHistory", 
        type = InventoryPriceHistory.type.list()
      )
      .selections(__priceHistory)
      .build()
    )

    /**
     * Tooltip fields for the inventory's keySpecs. It holds the same five names as __toolTip in a
     * different order, but as a separate list, so editing one does not change the other.
     */
    private val __toolTip1 = listOf(
      CompiledField.Builder(
        name = "articleSlug", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "articleUrl", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "linkText", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "text", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "title", 
        type = GraphQLString.type
      ).build()
    )

    /**
     * Fields of each item in keySpecs. These are the same six names as __batteryInsightsKeySpecs,
     * with label first and the tooltip walked through __toolTip1 instead of __toolTip.
     */
    private val __keySpecs = listOf(
      CompiledField.Builder(
        name = "label", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "toolTip", 
        type = ToolTip.type
      )
      .selections(__toolTip1)
      .build(), 
      CompiledField.Builder(
        name = "unit", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "value", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "secondaryUnit", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "secondaryValue", 
        type = GraphQLString.type
      ).build()
    )

    /**
     * Inventory fields of a listing. batteryInsightsKeySpecs and keySpecs both select KeySpec
     * lists but use different selection lists. Three fields, vehicleHistoryReportDisplay,
     * priceHistoryDisplay and keySpecs, carry the detailedListingProperties condition, so with
     * that variable false their whole subtrees are left out. The other nine fields, including vin,
     * displayDealer and modelYear, are selected in both modes, although some of them hold
     * conditional fields of their own.
     */
    private val __inventory = listOf(
      CompiledField.Builder(
        name = "evReportUrl", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "epaBatteryRangeMiles", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "batteryInsightsKeySpecs", 
        type = KeySpec.type.list()
      )
      .selections(__batteryInsightsKeySpecs)
      .build(), 
      CompiledField.Builder(
        name = "vin", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "certifiedPreOwnedProgram", 
        type = CertifiedPreOwnedProgram.type
      )
      .selections(__certifiedPreOwnedProgram)
      .build(), 
      CompiledField.Builder(
        name = "displayDealer", 
        type = Dealer.type
      )
      .selections(__displayDealer)
      .build(), 
      CompiledField.Builder(
        name = "inventoryDisplay", 
        type = InventoryDisplay.type
      )
      .selections(__inventoryDisplay)
      .build(), 
      CompiledField.Builder(
        name = "modelYear", 
        type = ModelYear.type
      )
      .selections(__modelYear1)
      .build(), 
      CompiledField.Builder(
        name = "newVehicleInventoryProgram", 
        type = NewVehicleInventoryProgram.type
      )
      .selections(__newVehicleInventoryProgram)
      .build(), 
      CompiledField.Builder(
        name = "vehicleHistoryReportDisplay", 
        type = VehicleHistoryReportDisplay.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .selections(__vehicleHistoryReportDisplay)
      .build(), 
      CompiledField.Builder(
        name = "priceHistoryDisplay", 
        type = PriceHistoryDisplay.type
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .selections(__priceHistoryDisplay)
      .build(), 
      CompiledField.Builder(
        name = "keySpecs", 
        type = KeySpec.type.list()
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .selections(__keySpecs)
      .build()
    )

    /**
     * Location of a private seller, a shorter form of the dealer address. distanceInMiles again
     * takes the operation variable coordinates, so this distance and the dealer's are filled from
     * the same variable value.
     */
    private val __location = listOf(
      CompiledField.Builder(
        name = "city", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "distanceInMiles", 
        type = GraphQLFloat.type
      )
      .arguments(listOf(CompiledArgument.Builder(
            name = "coordinates",
            value = CompiledVariable("coordinates")
          ).build()
        )
      )
      .build(), 
      CompiledField.Builder(
        name = "state", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "zipCode", 
        type = GraphQLString.type
      ).build()
    )

    /**
     * Private seller fields: first name, last-name initial and the location, walked with
     * __location.
     */
    private val __privateSeller = listOf(
      CompiledField.Builder(
        name = "firstName", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "lastNameInitial", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "location", 
        type = PrivateSellerLocation.type
      )
      .selections(__location)
      .build()
    )

    /**
     * Seller fields: a UUID id and the privateSeller object. Nothing else on the seller is
     * selected here.
     */
    private val __seller = listOf(
      CompiledField.Builder(
        name = "id", 
        type = UUID.type
      ).build(), 
      CompiledField.Builder(
        name = "privateSeller", 
        type = PrivateSeller.type
      )
      .selections(__privateSeller)
      .build()
    )

    /**
     * Top-level fields of the listing and the entry point to the whole tree. It is the only
     * non-private member and is declared as List<CompiledSelection>, the element type that
     * selections() takes. hotCar is Boolean! through notNull(), so every listing must carry it.
     * The two thresholds, priceBadge and predictedPrice are strings, and predictedPriceDifference
     * is an Int. inventory and seller lead into __inventory and __seller.
     */
    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "dealerVehicleUrl", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "goodThreshold", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "greatThreshold", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "id", 
        type = UUID.type
      ).build(), 
      CompiledField.Builder(
        name = "hotCar", 
        type = GraphQLBoolean.type.notNull()
      ).build(), 
      CompiledField.Builder(
        name = "priceBadge", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "predictedPriceDifference", 
        type = GraphQLInt.type
      ).build(), 
      CompiledField.Builder(
        name = "predictedPrice", 
        type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
        name = "inventory", 
        type = Inventory.type
      )
      .selections(__inventory)
      .build(), 
      CompiledField.Builder(
        name = "seller", 
        type = Seller.type
      )
      .selections(__seller)
      .build()
    )
}
