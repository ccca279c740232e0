/*
 * Builds, as a static tree of Apollo compiled fields, every field a listing query asks for, from
 * price badges and dealer details down to chart ticks and tool tips. Small leaf lists are built
 * first and passed to parent fields through selections(), so each nested object type carries
 * exactly the child fields requested under it, ending in the public selections list for the
 * listing root. Two operation variables drive the tree: coordinates feeds both distanceInMiles
 * arguments, and detailedListingProperties gates many detail-only fields through include-style
 * conditions. Every member is an immutable val built once when the object initializes, so a list
 * must be declared above any list that nests it.
 */
package app.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.graphql.input.BestOfAwardType
import app.graphql.input.CertifiedPreOwnedProgramType
import app.graphql.input.ChartCoordinateType
import app.graphql.input.ChartRangeType
import app.graphql.input.ChartTickType
import app.graphql.input.CoordinatesType
import app.graphql.input.DealerType
import app.graphql.input.DealerAddressType
import app.graphql.input.DealerFeaturesType
import app.graphql.input.DealerFinancingType
import app.graphql.input.DealerHoursType
import app.graphql.input.DealerPhoneType
import app.graphql.input.DealerReviewsType
import app.graphql.input.DecimalType
import app.graphql.input.FeaturesType
import app.graphql.input.BooleanScalarType
import app.graphql.input.FloatScalarType
import app.graphql.input.IdScalarType
import app.graphql.input.IntType
import app.graphql.input.StringType
import app.graphql.input.InventoryType
import app.graphql.input.InventoryDisplayType
import app.graphql.input.InventoryPriceHistoryType
import app.graphql.input.KeySpecType
import app.graphql.input.ModelYearType
import app.graphql.input.NaiveDateTimeType
import app.graphql.input.NewVehicleInventoryProgramType
import app.graphql.input.NewVehicleInventoryProgramLinksType
import app.graphql.input.PhoneTypeType
import app.graphql.input.PointType
import app.graphql.input.PriceGraphType
import app.graphql.input.PriceHistoryChartType
import app.graphql.input.PriceHistoryDisplayType
import app.graphql.input.PrivateSellerType
import app.graphql.input.PrivateSellerLocationType
import app.graphql.input.SellerObjectType
import app.graphql.input.StockPhotoType
import app.graphql.input.StockTypeType
import app.graphql.input.ToolTipType
import app.graphql.input.URIEncodedFilenameType
import app.graphql.input.UUIDType
import app.graphql.input.VehicleHistoryReportDisplayType
import app.graphql.input.VehicleRatingType
import app.graphql.input.VehicleReviewsType
/**
 * Compiled selections of the ListingProperties fragment for the Apollo 4 operations.
 */
object ListingSelections {
    /**
     * Tool tip children for the batteryInsightsKeySpecs entries: five nullable strings with no
     * arguments or conditions. They are requested whenever their parent toolTip is, and that
     * parent is requested in both detail modes.
     */
    private val __toolTip = listOf(
      CompiledField.Builder(
        name = "text", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "title", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "linkText", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "articleUrl", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "articleSlug", 
        type = StringType.stringType
      ).build()
    )
    /**
     * Child fields read for each element of batteryInsightsKeySpecs, which is a nullable list of
     * KeySpecType. toolTip nests __toolTip, so that list has to be initialized before this one.
     * The field names match __keySpecs, but this copy has no condition anywhere above it and is
     * requested in both modes, while keySpecs under inventory is gated.
     */
    private val __batteryInsightsKeySpecs = listOf(
      CompiledField.Builder(
        name = "toolTip", 
        type = ToolTipType.toolTip
      )
      .selections(__toolTip)
      .build(), 
      CompiledField.Builder(
        name = "unit", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "label", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "value", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "secondaryUnit", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "secondaryValue", 
        type = StringType.stringType
      ).build()
    )

    /**
     * Certified pre-owned program fields. Every field here except showUpdatedCpoLeadBox carries
     * CompiledCondition("detailedListingProperties", false). With inverted set to false, the field
     * is selected only when that variable is true. Example: with detailedListingProperties false
     * the object comes back with showUpdatedCpoLeadBox alone; with true it comes back with all 21
     * fields. A field added here without the condition becomes part of the lighter request too.
     */
    private val __certifiedPreOwnedProgram = listOf(
      CompiledField.Builder(
        name = "cpoProgramBrandName", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "dealerCertificationText", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "dealerCertificationUri", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "leadBoxStockPhotoUrl", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "logoUrl", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name =
            "manufacturerProgramSiteUrl", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "maximumAgeMileage", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "powertrainWarranty", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "programLink", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "primaryLinkText", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "primaryLinkUrl", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "roadsideAssistance", 
        type = BooleanScalarType.booleanScalarType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "secondaryLinkText", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "secondaryLinkUrl", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "showUpdatedCpoLeadBox", 
        type = BooleanScalarType.booleanScalarType
      ).build(), 
      CompiledField.Builder(
        name = "tertiaryLinkText", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "tertiaryLinkUrl", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "thirdPartyClickTag", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "thirdPartyImpressionTag", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "warrantyTerms", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "slogan", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build()
    )
    /**
     * notNull() wraps both float types, so any coordinates object that comes back must carry both
     * latitude and longitude. The coordinates field itself is nullable, so a missing coordinates
     * object is still allowed.
     */
    private val __coordinates = listOf(
      CompiledField.Builder(
        name = "latitude", 
        type = FloatScalarType.floatScalarType.notNull()
      ).build(), 
      CompiledField.Builder(
        name = "longitude", 
        type = FloatScalarType.floatScalarType.notNull()
      ).build()
    )

    /**
     * geoPoint children: the nested coordinates object plus srid as a nullable Int. __coordinates
     * sits directly above because object vals initialize from top to bottom.
     */
    private val __geoPoint = listOf(
      CompiledField.Builder(
        name = "coordinates", 
        type = CoordinatesType.coordinatesType
      )
      .selections(__coordinates)
      .build(), 
      CompiledField.Builder(
        name = "srid", 
        type = IntType.intType
      ).build()
    )
    /**
     * Dealer address fields. The argument to distanceInMiles is bound to
     * CompiledVariable("coordinates"), which is the operation variable and not a literal. The
     * returned distance therefore depends on whatever coordinates the operation runs with. Apollo
     * folds field arguments into the field's cache key, so runs with different coordinates store
     * separate distance values. streetAddress2 and the other text parts are all nullable strings.
     */
    private val __address = listOf(
      CompiledField.Builder(
        name = "city", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "country", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "distanceInMiles", 
        type = FloatScalarType.floatScalarType
      )
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("coordinates").build())
            .value(CompiledVariable("coordinates")).build()
        )
      )
      .build(), 
      CompiledField.Builder(
        name = "state", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "streetAddress1", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "streetAddress2", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "zipCode", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "geoPoint", 
        type = PointType.point
      )
      .selections(__geoPoint)
      .build()
    )

    /**
     * Two nullable booleans under dealerFeatures. Neither has a condition, so both are requested
     * in both detail modes.
     */
    private val __dealerFeatures = listOf(
      CompiledField.Builder(
        name = "deepLinking", 
        type = BooleanScalarType.booleanScalarType
      ).build(), 
      CompiledField.Builder(
        name = "interactiveLeadForm", 
        type = BooleanScalarType.booleanScalarType
      ).build()
    )

    /**
     * Holds a single field. It still needs a list of its own because selections() on the parent
     * financing field takes a list of children.
     */
    private val __financing = listOf(
      CompiledField.Builder(
        name = "lenderPrequalEnabled", 
        type = BooleanScalarType.booleanScalarType
      ).build()
    )

    /**
     * Fields for each element of the nullable hours list. day, department, startAt and endAt are
     * all nullable strings, so times arrive as text and not as parsed date or time values.
     */
    private val __hours = listOf(
      CompiledField.Builder(
        name = "day", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "department", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "endAt", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "startAt", 
        type = StringType.stringType
      ).build()
    )

    /**
     * Fields for each element of phones. phoneType is typed through PhoneTypeType rather than
     * StringType, so its values go through that type's mapping instead of being read as free text.
     */
    private val __phones = listOf(
      CompiledField.Builder(
        name = "areaCode", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "localNumber", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "phoneType", 
        type = PhoneTypeType.type
      ).build()
    )
    /**
     * Dealer reviews. reviewCount is a non-null Int, so a reviews object that is present must
     * carry a count. averageRating may be null and uses DecimalType, not a float. __reviews1 has a
     * different field set and nullability for vehicle reviews, so keep the two lists apart when
     * editing either one.
     */
    private val __reviews = listOf(
      CompiledField.Builder(
        name = "averageRating", 
        type = DecimalType.decimal
      ).build(), 
      CompiledField.Builder(
        name = "customerId", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "reviewCount", 
        type = IntType.intType.notNull()
      ).build()
    )
    /**
     * Dealer shown on a listing: nine scalar fields followed by five nested objects, each with its
     * child list declared above. hours and phones are lists, so every element gets those children.
     * No field here is conditional, so the whole dealer block is requested in both detail modes.
     */
    private val __displayDealer = listOf(
      CompiledField.Builder(
        name = "customerId", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "dealerraterAwardsBadgeUrl", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "disclaimer", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "homepageUrl", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "id", 
        type = IdScalarType.idScalarType
      ).build(), 
      CompiledField.Builder(
        name = "isVirtual", 
        type = BooleanScalarType.booleanScalarType
      ).build(), 
      CompiledField.Builder(
        name = "logoUrl", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "name", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "status", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "address", 
        type = DealerAddressType.type
      )
      .selections(__address)
      .build(), 
      CompiledField.Builder(
        name = "dealerFeatures", 
        type = DealerFeaturesType.type
      )
      .selections(__dealerFeatures)
      .build(), 
      CompiledField.Builder(
        name = "financing", 
        type = DealerFinancingType.type
      )
      .selections(__financing)
      .build(), 
      CompiledField.Builder(
        name = "hours", 
        type = DealerHoursType.type.list()
      )
      .selections(__hours)
      .build(), 
      CompiledField.Builder(
        name = "phones", 
        type = DealerPhoneType.dealerPhone.list()
      )
      .selections(__phones)
      .build(), 
      CompiledField.Builder(
        name = "reviews", 
        type = DealerReviewsType.dealerReviews
      )
      .selections(__reviews)
      .build()
    )
    /**
     * Each feature group is StringType.notNull().list(), which is a nullable list whose entries
     * may not be null ([String!] in GraphQL terms). A group may come back null or as a list, but a
     * null entry inside a list does not fit this type.
     */
    private val __features = listOf(
      CompiledField.Builder(
        name = "convenience", 
        type = StringType.stringType.notNull().list()
      ).build(), 
      CompiledField.Builder(
        name = "entertainment", 
        type = StringType.stringType.notNull().list()
      ).build(), 
      CompiledField.Builder(
        name = "exterior", 
        type = StringType.stringType.notNull().list()
      ).build(), 
      CompiledField.Builder(
        name = "safety", 
        type = StringType.stringType.notNull().list()
      ).build(), 
      CompiledField.Builder(
        name = "seating", 
        type = StringType.stringType.notNull().list()
      ).build()
    )

    /**
     * Two nullable Ints under priceGraph. GraphQL Int is a signed 32-bit value, so values range
     * from -2147483648 to 2147483647.
     */
    private val __priceGraph = listOf(
      CompiledField.Builder(
        name = "averageMarketPrice", 
        type = IntType.intType
      ).build(), 
      CompiledField.Builder(
        name = "listingPrice", 
        type = IntType.intType
      ).build()
    )
    /**
     * Display block with 35 fields, of which cabType is the only one gated on
     * detailedListingProperties. listPrice, mileage, msrp and modelYear arrive as nullable
     * strings, while priceDropInCents is an Int. photoUrls uses the URIEncodedFilenameType scalar,
     * whereas videoUrls and providedFeatures are plain string lists. features and priceGraph nest
     * the two lists above.
     */
    private val __inventoryDisplay = listOf(
      CompiledField.Builder(
        name = "adDescription", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "bodyStyle", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "cabType", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "certifiedPreOwned", 
        type = BooleanScalarType.booleanScalarType
      ).build(), 
      CompiledField.Builder(
        name = "cityMilesPerGallon", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "combinedMilesPerGallon", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "cylinderCount", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "doorCount", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "drivetrainDescription", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "engineDescription", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "exteriorColor", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "financingEligible", 
        type = BooleanScalarType.booleanScalarType
      ).build(), 
      CompiledField.Builder(
        name = "fuelType", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "highwayMilesPerGallon", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "homeDelivery", 
        type = BooleanScalarType.booleanScalarType
      ).build(), 
      CompiledField.Builder(
        name = "interiorColor", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "listPrice", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "make", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "mileage", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "model", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "modelYear", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "msrp", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "oneOwner", 
        type = BooleanScalarType.booleanScalarType
      ).build(), 
      CompiledField.Builder(
        name = "photoUrls", 
        type = URIEncodedFilenameType.uriEncodedFilename.list()
      ).build(), 
      CompiledField.Builder(
        name = "priceDropInCents", 
        type = IntType.intType
      ).build(), 
      CompiledField.Builder(
        name = "providedFeatures", 
        type = StringType.stringType.list()
      ).build(), 
      CompiledField.Builder(
        name = "seatCount", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "stockNumber", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "stockType", 
        type = StockTypeType.type
      ).build(), 
      CompiledField.Builder(
        name = "transmissionDescription", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "trim", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "videoUrls", 
        type = StringType.stringType.list()
      ).build(), 
      CompiledField.Builder(
        name = "virtualAppointments", 
        type = BooleanScalarType.booleanScalarType
      ).build(), 
      CompiledField.Builder(
        name = "features", 
        type = FeaturesType.features
      )
      .selections(__features)
      .build(), 
      CompiledField.Builder(
        name = "priceGraph", 
        type = PriceGraphType.priceGraphType
      )
      .selections(__priceGraph)
      .build()
    )

    /**
     * Requests only the url string of the stock photo.
     */
    private val __leftFacingStockPhoto = listOf(
      CompiledField.Builder(
        name = "url", 
        type = StringType.stringType
      ).build()
    )
    /**
     * modelYear selection under each award, asking only for leftFacingStockPhoto. It is separate
     * from __modelYear1, the modelYear selection directly under inventory. Both reach
     * ModelYearType but request different fields.
     */
    private val __modelYear2 = listOf(
      CompiledField.Builder(
        name = "leftFacingStockPhoto", 
        type = StockPhotoType.stockPhotoType
      )
      .selections(__leftFacingStockPhoto)
      .build()
    )
    /**
     * Fields for each award element. Every field except yearTitleText is gated on
     * detailedListingProperties. Because the modelYear field itself carries the condition, its
     * nested leftFacingStockPhoto is dropped with it, since a condition on a parent removes the
     * whole subtree. Example: with the variable false, each award returns yearTitleText only.
     */
    private val __awards = listOf(
      CompiledField.Builder(
        name = "blurb", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "detailsLinkText", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "detailsLinkUrl", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "modelYear", 
        type = ModelYearType.modelYear
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .selections(__modelYear2)
      .build(), 
      CompiledField.Builder(
        name = "name", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "slug", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "yearTitleText", 
        type = StringType.stringType
      ).build()
    )

    /**
     * Three url and text pairs: primary, secondary and tertiary. None has a condition, so all six
     * are requested whenever modelYear under inventory is, in both modes.
     */
    private val __newVehicleInventoryProgramLinks = listOf(
      CompiledField.Builder(
        name = "primaryLinkUrl", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "primaryLinkText", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "secondaryLinkUrl", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "secondaryLinkText", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "tertiaryLinkUrl", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "tertiaryLinkText", 
        type = StringType.stringType
      ).build()
    )
    /**
     * For each rating breakdown entry, displayName is a non-null string and value is a nullable
     * float.
     */
    private val __ratingsBreakdown = listOf(
      CompiledField.Builder(
        name = "displayName", 
        type =
            StringType.stringType.notNull()
      ).build(), 
      CompiledField.Builder(
        name = "value", 
        type = FloatScalarType.floatScalarType
      ).build()
    )
    /**
     * Vehicle reviews. ratingsBreakdown is VehicleRatingType.notNull().list(), a nullable list
     * with non-null entries, each read through __ratingsBreakdown. Unlike the dealer __reviews,
     * reviewCount here is nullable, and a totalRecommended float is added.
     */
    private val __reviews1 = listOf(
      CompiledField.Builder(
        name = "averageRating", 
        type = DecimalType.decimal
      ).build(), 
      CompiledField.Builder(
        name = "ratingsBreakdown", 
        type =
            VehicleRatingType.vehicleRatingType.notNull().list()
      )
      .selections(__ratingsBreakdown)
      .build(), 
      CompiledField.Builder(
        name = "reviewCount", 
        type = IntType.intType
      ).build(), 
      CompiledField.Builder(
        name = "totalRecommended", 
        type = FloatScalarType.floatScalarType
      ).build()
    )
    /**
     * modelYear directly under inventory. awards and newVehicleInventoryProgramLinks are
     * unconditional, and reviews is gated. Example: with detailedListingProperties false this
     * object returns awards, each with yearTitleText only, plus all six links, and no reviews at
     * all.
     */
    private val __modelYear1 = listOf(
      CompiledField.Builder(
        name = "awards", 
        type = BestOfAwardType.type.list()
      )
      .selections(__awards)
      .build(), 
      CompiledField.Builder(
        name = "newVehicleInventoryProgramLinks", 
        type = NewVehicleInventoryProgramLinksType.newVehicleInventoryProgramLinks
      )
      .selections(__newVehicleInventoryProgramLinks)
      .build(), 
      CompiledField.Builder(
        name = "reviews", 
        type = VehicleReviewsType.vehicleReviewsType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .selections(__reviews1)
      .build()
    )
    /**
     * Of these five fields only name is unconditional. The other four, including the two booleans,
     * are requested only when detailedListingProperties is true.
     */
    private val __newVehicleInventoryProgram = listOf(
      CompiledField.Builder(
        name = "name", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "logoUrl", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "leadBoxStockPhotoUrl", 
        type = StringType.stringType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "appendZipCodeToDeeplink", 
        type = BooleanScalarType.booleanScalarType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build(), 
      CompiledField.Builder(
        name = "displayLogoAsLinkModule", 
        type = BooleanScalarType.booleanScalarType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .build()
    )

    /**
     * None of these eight fields has its own condition. Their parent vehicleHistoryReportDisplay
     * in __inventory is gated, so the whole group is requested only when detailedListingProperties
     * is true.
     */
    private val __vehicleHistoryReportDisplay = listOf(
      CompiledField.Builder(
        name = "noAccidents", 
        type = BooleanScalarType.booleanScalarType
      ).build(), 
      CompiledField.Builder(
        name = "cleanTitle", 
        type = BooleanScalarType.booleanScalarType
      ).build(), 
      CompiledField.Builder(
        name = "personalUse", 
        type = BooleanScalarType.booleanScalarType
      ).build(), 
      CompiledField.Builder(
        name = "linkContent", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "reportUrl", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "reportSource", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "oneOwner", 
        type = BooleanScalarType.booleanScalarType
      ).build(), 
      CompiledField.Builder(
        name = "freeReport", 
        type = BooleanScalarType.booleanScalarType
      ).build()
    )

    /**
     * min and max of the average market range, both nullable Ints. The shape matches __xAxisRange
     * and __yAxisRange, but each is a separate list instance under a different field.
     */
    private val __averageMarketRange = listOf(
      CompiledField.Builder(
        name = "max", 
        type = IntType.intType
      ).build(), 
      CompiledField.Builder(
        name = "min", 
        type = IntType.intType
      ).build()
    )
    /**
     * One chart point with nullable Int x and y. dataPoints is a list, so every point is read with
     * both fields.
     */
    private val __dataPoints = listOf(
      CompiledField.Builder(
        name = "x", 
        type = IntType.intType
      ).build(), 
      CompiledField.Builder(
        name = "y", 
        type = IntType.intType
      ).build()
    )

    /**
     * x axis range. It has its own list even though its fields match __averageMarketRange, so a
     * change here touches only the x axis.
     */
    private val __xAxisRange = listOf(
      CompiledField.Builder(
        name = "max", 
        type = IntType.intType
      ).build(), 
      CompiledField.Builder(
        name = "min", 
        type = IntType.intType
      ).build()
    )

    /**
     * Each x axis tick pairs a nullable string label with a nullable Int value.
     */
    private val __xAxisTicks = listOf(
      CompiledField.Builder(
        name = "label", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "value", 
        type = IntType.intType
      ).build()
    )

    /**
     * y axis range, with the same two Int fields as the x axis range.
     */
    private val __yAxisRange = listOf(
      CompiledField.Builder(
        name = "max", 
        type = IntType.intType
      ).build(), 
      CompiledField.Builder(
        name = "min", 
        type = IntType.intType
      ).build()
    )

    /**
     * Each y axis tick pairs a string label with an Int value, read for every element of
     * yAxisTicks.
     */
    private val __yAxisTicks = listOf(
      CompiledField.Builder(
        name = "label", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "value", 
        type = IntType.intType
      ).build()
    )
    /**
     * Assembles the price history chart from averageMarketPrice and the six lists above. Three
     * fields share ChartRangeType and two share ChartTickType, but each field uses its own child
     * list. The whole chart is requested only in detail mode, because its ancestor
     * priceHistoryDisplay is gated.
     */
    private val __chartData = listOf(
      CompiledField.Builder(
        name = "averageMarketPrice", 
        type = IntType.intType
      ).build(), 
      CompiledField.Builder(
        name = "averageMarketRange", 
        type = ChartRangeType.chartRangeType
      )
      .selections(__averageMarketRange)
      .build(), 
      CompiledField.Builder(
        name = "dataPoints", 
        type = ChartCoordinateType.chartCoordinateType.list()
      )
      .selections(__dataPoints)
      .build(), 
      CompiledField.Builder(
        name = "xAxisRange", 
        type = ChartRangeType.chartRangeType
      )
      .selections(__xAxisRange)
      .build(), 
      CompiledField.Builder(
        name = "xAxisTicks", 
        type = ChartTickType.chartTickType.list()
      )
      .selections(__xAxisTicks)
      .build(), 
      CompiledField.Builder(
        name = "yAxisRange", 
        type = ChartRangeType.chartRangeType
      )
      .selections(__yAxisRange)
      .build(), 
      CompiledField.Builder(
        name = "yAxisTicks", 
        type = ChartTickType.chartTickType.list()
      )
      .selections(__yAxisTicks)
      .build()
    )
    /**
     * Fields for each price history entry. listPrice is an Int here, while
     * inventoryDisplay.listPrice is a String, so the same name carries different types on
     * different objects. insertedAt uses NaiveDateTimeType rather than a string.
     */
    private val __priceHistory = listOf(
      CompiledField.Builder(
        name = "description", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "insertedAt", 
        type = NaiveDateTimeType.naiveDateTime
      ).build(), 
      CompiledField.Builder(
        name = "listPrice", 
        type = IntType.intType
      ).build(), 
      CompiledField.Builder(
        name = "listPriceDisplay", 
        type = StringType.stringType
      ).build()
    )
    /**
     * priceHistoryDisplay children: four scalar fields, the chartData subtree and the priceHistory
     * list. defaultNumberOfRowsToDisplay is only a nullable Int value. Nothing in this selection
     * limits how many priceHistory elements come back.
     */
    private val __priceHistoryDisplay = listOf(
      CompiledField.Builder(
        name = "defaultNumberOfRowsToDisplay", 
        type = IntType.intType
      ).build(), 
      CompiledField.Builder(
        name = "listedDays", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "priceDirection", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "totalPriceChangeDisplay", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "chartData", 
        type = PriceHistoryChartType.priceHistoryChartType
      )
      .selections(__chartData)
      .build(), 
      CompiledField.Builder(
        name = "priceHistory", 
        type = InventoryPriceHistoryType.type.list()
      )
      .selections(__priceHistory)
      .build()
    )
    /**
     * Tool tip under keySpecs. It has the same five field names as __toolTip, listed in a
     * different order. The order within a selection does not change which fields are requested.
     */
    private val __toolTip1 = listOf(
      CompiledField.Builder(
        name = "articleSlug", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "articleUrl", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "linkText", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "text", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "title", 
        type = StringType.stringType
      ).build()
    )
    /**
     * Fields for each keySpecs element. The six names match __batteryInsightsKeySpecs, and the
     * nested toolTip uses __toolTip1. The parent keySpecs field is gated, so nothing here is
     * requested unless detailedListingProperties is true.
     */
    private val __keySpecs = listOf(
      CompiledField.Builder(
        name = "label", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "toolTip", 
        type = ToolTipType.toolTip
      )
      .selections(__toolTip1)
      .build(), 
      CompiledField.Builder(
        name = "unit", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "value", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "secondaryUnit", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "secondaryValue", 
        type = StringType.stringType
      ).build()
    )
    /**
     * Inventory object with 12 fields. The last three, vehicleHistoryReportDisplay,
     * priceHistoryDisplay and keySpecs, carry the detail condition and drop out with their
     * subtrees when the variable is false. The first nine are requested in both modes, though
     * certifiedPreOwnedProgram, inventoryDisplay, modelYear and newVehicleInventoryProgram trim
     * some of their own children. All nine nested lists it uses are declared above.
     */
    private val __inventory = listOf(
      CompiledField.Builder(
        name = "evReportUrl", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "epaBatteryRangeMiles", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "batteryInsightsKeySpecs", 
        type = KeySpecType.type.list()
      )
      .selections(__batteryInsightsKeySpecs)
      .build(), 
      CompiledField.Builder(
        name = "vin", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "certifiedPreOwnedProgram", 
        type = CertifiedPreOwnedProgramType.certifiedPreOwnedProgramType
      )
      .selections(__certifiedPreOwnedProgram)
      .build(), 
      CompiledField.Builder(
        name = "displayDealer", 
        type = DealerType.type
      )
      .selections(__displayDealer)
      .build(), 
      CompiledField.Builder(
        name = "inventoryDisplay", 
        type = InventoryDisplayType.type
      )
      .selections(__inventoryDisplay)
      .build(), 
      CompiledField.Builder(
        name = "modelYear", 
        type = ModelYearType.modelYear
      )
      .selections(__modelYear1)
      .build(), 
      CompiledField.Builder(
        name = "newVehicleInventoryProgram", 
        type = NewVehicleInventoryProgramType.newVehicleInventoryProgram
      )
      .selections(__newVehicleInventoryProgram)
      .build(), 
      CompiledField.Builder(
        name = "vehicleHistoryReportDisplay", 
        type = VehicleHistoryReportDisplayType.vehicleHistoryReportDisplayType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .selections(__vehicleHistoryReportDisplay)
      .build(), 
      CompiledField.Builder(
        name = "priceHistoryDisplay", 
        type = PriceHistoryDisplayType.priceHistoryDisplayType
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .selections(__priceHistoryDisplay)
      .build(), 
      CompiledField.Builder(
        name = "keySpecs", 
        type = KeySpecType.type.list()
      )
      .condition(
        listOf(CompiledCondition("detailedListingProperties", false))
      )
      .selections(__keySpecs)
      .build()
    )
    /**
     * Private seller location. distanceInMiles is bound to the same coordinates variable as the
     * dealer address, so both distances in one response come from the same input point.
     */
    private val __location = listOf(
      CompiledField.Builder(
        name = "city", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "distanceInMiles", 
        type = FloatScalarType.floatScalarType
      )
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("coordinates").build())
            .value(CompiledVariable("coordinates")).build()
        )
      )
      .build(), 
      CompiledField.Builder(
        name = "state", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "zipCode", 
        type = StringType.stringType
      ).build()
    )

    /**
     * Private seller fields: two nullable name strings and the nested location built from
     * __location.
     */
    private val __privateSeller = listOf(
      CompiledField.Builder(
        name = "firstName", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "lastNameInitial", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "location", 
        type = PrivateSellerLocationType.privateSellerLocationType
      )
      .selections(__location)
      .build()
    )

    /**
     * Seller with a UUID id and the privateSeller object. At the root it sits beside inventory,
     * whose displayDealer is also requested. Both are always asked for, and which ones come back
     * non-null depends on the response.
     */
    private val __seller = listOf(
      CompiledField.Builder(
        name = "id", 
        type = UUIDType.uuid
      ).build(), 
      CompiledField.Builder(
        name = "privateSeller", 
        type = PrivateSellerType.privateSellerType
      )
      .selections(__privateSeller)
      .build()
    )
    /**
     * Public root list, typed as List<CompiledSelection> so callers see only the Apollo interface.
     * It has ten fields, and hotCar is the only non-null one. No root field is conditional, so
     * detailedListingProperties trims only inside inventory. It is declared last because
     * __inventory and __seller depend, directly or through nesting, on every list above. Example:
     * with the variable false, all ten root fields are still requested, but inventory loses
     * keySpecs, priceHistoryDisplay, vehicleHistoryReportDisplay, vehicle reviews and most program
     * and award fields.
     */
    val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "dealerVehicleUrl", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "goodThreshold", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "greatThreshold", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "id", 
        type = UUIDType.uuid
      ).build(), 
      CompiledField.Builder(
        name = "hotCar", 
        type = BooleanScalarType.booleanScalarType.notNull()
      ).build(), 
      CompiledField.Builder(
        name = "priceBadge", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "predictedPriceDifference", 
        type = IntType.intType
      ).build(), 
      CompiledField.Builder(
        name = "predictedPrice", 
        type = StringType.stringType
      ).build(), 
      CompiledField.Builder(
        name = "inventory", 
        type = InventoryType.inventoryType
      )
      .selections(__inventory)
      .build(), 
      CompiledField.Builder(
        name = "seller", 
        type = SellerObjectType.sellerType
      )
      .selections(__seller)
      .build()
    )
}
