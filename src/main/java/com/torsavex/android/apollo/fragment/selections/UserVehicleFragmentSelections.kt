package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.BodyStyle
import com.torsavex.android.apollo.type.ChromeEngines
import com.torsavex.android.apollo.type.ChromeStyles
import com.torsavex.android.apollo.type.ChromeTransmissions
import com.torsavex.android.apollo.type.Drivetrain
import com.torsavex.android.apollo.type.ExteriorColor
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.InteriorColor
import com.torsavex.android.apollo.type.Make
import com.torsavex.android.apollo.type.Model
import com.torsavex.android.apollo.type.ModelYear
import com.torsavex.android.apollo.type.StockPhoto
import com.torsavex.android.apollo.type.StockPhotoCollection
import com.torsavex.android.apollo.type.Trim
import com.torsavex.android.apollo.type.URIEncodedFilename
import com.torsavex.android.apollo.type.UUID
import com.torsavex.android.apollo.type.UserVehiclePhoto
import com.torsavex.android.apollo.type.ValuationRange
import com.torsavex.android.apollo.type.Vehicle
import com.torsavex.android.apollo.type.VehicleDefinition
import com.torsavex.android.apollo.type.VehicleFeatures
import com.torsavex.android.apollo.type.Year
import com.torsavex.android.apollo.type.ZipCode

/**
 * The textual-order rule applies throughout. Each private list must appear above its user, for
 * example __make1 before __model1 before __modelYear1 before __trim before __vehicleDefinition
 * before __vehicle before __root.
 */
@Suppress("unused", "RemoveExplicitTypeArguments", "FunctionName")
object UserVehicleFragmentSelections {
    private val __chromeEngine = listOf(
        n_2.a_2("displacement", GraphQLString.type).c(),
        n_2.a_2("fuelType", GraphQLString.type).c(),
        n_2.a_2("horsepower", GraphQLString.type).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("name", GraphQLString.type).c()
    )

    /**
     * __typename is the standard GraphQL field naming the returned object's concrete type. It sits
     * beside the fragment entry whose type list names ChromeStyles, and the remaining fields come
     * from ChromeStyleFragmentSelections.
     */
    private val __chromeStyle = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        o_2.a_2("ChromeStyles", listOf("ChromeStyles")).b(ChromeStyleFragmentSelections.__root).a()
    )

    private val __chromeTransmission = listOf(
        n_2.a_2("name", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c()
    )

    private val __drivetrain = listOf(
        n_2.a_2("name", GraphQLString.type).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c()
    )

    /**
     * Same pattern as __chromeStyle, with the fields taken from ExteriorColorFragmentSelections.
     */
    private val __exteriorColor = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        o_2.a_2("ExteriorColor", listOf("ExteriorColor")).b(ExteriorColorFragmentSelections.__root).a()
    )

    /**
     * Same pattern again, with the fields taken from InteriorColorFragmentSelections.
     */
    private val __interiorColor = listOf(
        n_2.a_2("__typename", p_2.b(GraphQLString.type)).c(),
        o_2.a_2("InteriorColor", listOf("InteriorColor")).b(InteriorColorFragmentSelections.__root).a()
    )

    private val __photos = listOf(
        n_2.a_2("id", p_2.b(UUID.type)).c(),
        n_2.a_2("url", URIEncodedFilename.type).c()
    )

    private val __valuation = listOf(
        n_2.a_2("maxRange", GraphQLInt.type).c(),
        n_2.a_2("minRange", GraphQLInt.type).c()
    )

    private val __bodyStyle = listOf(
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("name", p_2.b(GraphQLString.type)).c()
    )

    private val __chromeStyles = listOf(
        n_2.a_2("name", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c()
    )

    /**
     * Numbered names are separate field lists for one type at different paths. This one adds slug
     * to what __drivetrain asks for, so merging the two would change what is fetched at one of the
     * paths.
     */
    private val __drivetrain1 = listOf(
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("name", GraphQLString.type).c(),
        n_2.a_2("slug", GraphQLString.type).c()
    )

    private val __year = listOf(
        n_2.a_2("name", p_2.b(GraphQLString.type)).c()
    )

    /**
     * This name-only make is used under vehicleDefinition.modelYear.model. The make under trim
     * uses __make1, which also asks for id.
     */
    private val __make = listOf(
        n_2.a_2("name", p_2.b(GraphQLString.type)).c()
    )

    private val __model = listOf(
        n_2.a_2("name", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("make", p_2.b(Make.type)).e(__make).c()
    )

    private val __modelYear = listOf(
        n_2.a_2("year", Year.type).e(__year).c(),
        n_2.a_2("model", Model.type).e(__model).c()
    )

    private val __stockPhotos = listOf(
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("url", GraphQLString.type).c(),
        n_2.a_2("chromeImageCategory", GraphQLString.type).c(),
        n_2.a_2("label", GraphQLString.type).c()
    )

    private val __stockPhotoCollection = listOf(
        n_2.a_2("stockPhotos", p_2.a(StockPhoto.type)).e(__stockPhotos).c()
    )

    private val __make1 = listOf(
        n_2.a_2("id", p_2.b(UUID.type)).c(),
        n_2.a_2("name", p_2.b(GraphQLString.type)).c()
    )

    /**
     * Deepest level of trim → modelYear → model → modelYears → model. It stops at id and name
     * because a selection cannot repeat itself and must end in scalars.
     */
    private val __model2 = listOf(
        n_2.a_2("id", p_2.b(UUID.type)).c(),
        n_2.a_2("name", p_2.b(GraphQLString.type)).c()
    )

    private val __modelYears = listOf(
        n_2.a_2("id", p_2.b(UUID.type)).c(),
        n_2.a_2("model", Model.type).e(__model2).c()
    )

    private val __model1 = listOf(
        n_2.a_2("id", p_2.b(UUID.type)).c(),
        n_2.a_2("make", p_2.b(Make.type)).e(__make1).c(),
        n_2.a_2("modelYears", p_2.a(p_2.b(ModelYear.type))).e(__modelYears).c()
    )

    /**
     * This model year belongs to the trim path. The model year directly under vehicleDefinition
     * uses __modelYear instead, which selects year and a model with make.
     */
    private val __modelYear1 = listOf(
        n_2.a_2("id", p_2.b(UUID.type)).c(),
        n_2.a_2("model", Model.type).e(__model1).c()
    )

    private val __trim = listOf(
        n_2.a_2("id", p_2.b(UUID.type)).c(),
        n_2.a_2("name", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("modelYear", p_2.b(ModelYear.type)).e(__modelYear1).c()
    )

    /**
     * Price, MSRP and miles-per-gallon come in separately selected minimum, maximum or
     * city/combined/highway fields. The server supplies each value, and nothing in this list
     * relates one to another.
     */
    private val __vehicleDefinition = listOf(
        n_2.a_2("bedLength", GraphQLString.type).c(),
        n_2.a_2("bodyStyle", BodyStyle.type).e(__bodyStyle).c(),
        n_2.a_2("cabType", GraphQLString.type).c(),
        n_2.a_2("chromeStyles", p_2.a(ChromeStyles.type)).e(__chromeStyles).c(),
        n_2.a_2("doorCount", GraphQLInt.type).c(),
        n_2.a_2("drivetrain", Drivetrain.type).e(__drivetrain1).c(),
        n_2.a_2("id", p_2.b(GraphQLID.type)).c(),
        n_2.a_2("inventoryPriceMaximum", GraphQLInt.type).c(),
        n_2.a_2("inventoryPriceMinimum", GraphQLInt.type).c(),
        n_2.a_2("manufacturerSuggestedRetailPriceMaximum", GraphQLInt.type).c(),
        n_2.a_2("manufacturerSuggestedRetailPriceMinimum", GraphQLInt.type).c(),
        n_2.a_2("milesPerGallonCity", GraphQLInt.type).c(),
        n_2.a_2("milesPerGallonCombined", GraphQLInt.type).c(),
        n_2.a_2("milesPerGallonHighway", GraphQLInt.type).c(),
        n_2.a_2("modelYear", p_2.b(ModelYear.type)).e(__modelYear).c(),
        n_2.a_2("name", GraphQLString.type).c(),
        n_2.a_2("seatCount", GraphQLInt.type).c(),
        n_2.a_2("slug", GraphQLString.type).c(),
        n_2.a_2("stockPhotoCollection", StockPhotoCollection.type).e(__stockPhotoCollection).c(),
        n_2.a_2("styleName", GraphQLString.type).c(),
        n_2.a_2("towingCapacity", GraphQLInt.type).c(),
        n_2.a_2("transmissionDescription", GraphQLString.type).c(),
        n_2.a_2("trim", p_2.b(Trim.type)).e(__trim).c(),
        n_2.a_2("warrantyDescription", GraphQLString.type).c()
    )

    private val __vehicle = listOf(
        n_2.a_2("id", p_2.b(UUID.type)).c(),
        n_2.a_2("source", GraphQLString.type).c(),
        n_2.a_2("vehicleDefinition", VehicleDefinition.type).e(__vehicleDefinition).c(),
        n_2.a_2("vin", GraphQLString.type).c()
    )

    private val __vehicleFeatures = listOf(
        n_2.a_2("name", GraphQLString.type).c(),
        n_2.a_2("category", GraphQLString.type).c(),
        n_2.a_2("id", UUID.type).c()
    )

    private val __zipCode = listOf(
        n_2.a_2("zipCode", GraphQLString.type).c()
    )

    /**
     * Root of the user vehicle fragment. chromeStyle, exteriorColor and interiorColor take their
     * fields from other fragment selections, and every other object field is spelled out in the
     * lists above.
     */
    val __root: List<t_2> = listOf(
        n_2.a_2("id", p_2.b(UUID.type)).c(),
        n_2.a_2("chromeEngine", ChromeEngines.type).e(__chromeEngine).c(),
        n_2.a_2("chromeStyle", ChromeStyles.type).e(__chromeStyle).c(),
        n_2.a_2("chromeTransmission", ChromeTransmissions.type).e(__chromeTransmission).c(),
        n_2.a_2("drivetrain", Drivetrain.type).e(__drivetrain).c(),
        n_2.a_2("exteriorColor", ExteriorColor.type).e(__exteriorColor).c(),
        n_2.a_2("interiorColor", InteriorColor.type).e(__interiorColor).c(),
        n_2.a_2("mileage", GraphQLInt.type).c(),
        n_2.a_2("oneOwner", GraphQLBoolean.type).c(),
        n_2.a_2("price", GraphQLInt.type).c(),
        n_2.a_2("photos", p_2.a(UserVehiclePhoto.type)).e(__photos).c(),
        n_2.a_2("sellersNotes", GraphQLString.type).c(),
        n_2.a_2("valuation", ValuationRange.type).e(__valuation).c(),
        n_2.a_2("vehicle", Vehicle.type).e(__vehicle).c(),
        n_2.a_2("vehicleFeatures", p_2.a(VehicleFeatures.type)).e(__vehicleFeatures).c(),
        n_2.a_2("zipCode", ZipCode.type).e(__zipCode).c()
    )
}
