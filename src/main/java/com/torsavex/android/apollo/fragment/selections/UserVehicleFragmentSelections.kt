/*
 * Builds the compiled selection tree for a user vehicle fragment, which the Apollo runtime walks
 * to read or write that fragment's data without query text. The public __root list names the
 * top-level fields and points each object field at a private list of its sub-fields, and those
 * lists can point further down, as in vehicle → vehicleDefinition → trim → modelYear → model →
 * modelYears → model. Three fields, chromeStyle, exteriorColor and interiorColor, reuse other
 * fragments' __root lists through typed fragment spreads. Because object properties initialize top
 * to bottom, every private list sits above the lists that use it.
 */
package com.torsavex.android.apollo.fragment.selections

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
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

@Suppress("unused", "RemoveExplicitTypeArguments", "FunctionName")
object UserVehicleFragmentSelections {
    /**
     * Engine sub-fields: only id is required, and displacement and horsepower are typed as strings
     * rather than numbers.
     */
    private val __chromeEngine = listOf(
        CompiledField.Builder("displacement", GraphQLString.type).build(),
        CompiledField.Builder("fuelType", GraphQLString.type).build(),
        CompiledField.Builder("horsepower", GraphQLString.type).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type).build()
    )

    /**
     * Requests __typename alongside a fragment spread on ChromeStyles, so the runtime can match
     * the returned type name against the possible types ["ChromeStyles"] before applying
     * ChromeStyleFragmentSelections.__root.
     */
    private val __chromeStyle = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ChromeStyles", listOf("ChromeStyles")).selections(ChromeStyleFragmentSelections.__root).build()
    )

    /**
     * Both transmission fields are required here, unlike the top-level drivetrain list below,
     * where name may be null.
     */
    private val __chromeTransmission = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    /**
     * Drivetrain at the top level of the fragment. The drivetrain under vehicleDefinition uses
     * __drivetrain1 instead, which adds slug, because the same schema type is selected differently
     * at the two paths.
     */
    private val __drivetrain = listOf(
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    /**
     * Same typename-plus-spread pattern as __chromeStyle, applying
     * ExteriorColorFragmentSelections.__root when the type name matches ExteriorColor.
     */
    private val __exteriorColor = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ExteriorColor", listOf("ExteriorColor")).selections(ExteriorColorFragmentSelections.__root).build()
    )

    /**
     * Mirrors the exterior color pattern, using InteriorColorFragmentSelections.__root.
     */
    private val __interiorColor = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("InteriorColor", listOf("InteriorColor")).selections(InteriorColorFragmentSelections.__root).build()
    )

    /**
     * Applied to each element of the photos list: an element needs an id, but its url may be null.
     */
    private val __photos = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("url", URIEncodedFilename.type).build()
    )

    /**
     * Both bounds of the valuation range are nullable, so either end can be missing on its own.
     */
    private val __valuation = listOf(
        CompiledField.Builder("maxRange", GraphQLInt.type).build(),
        CompiledField.Builder("minRange", GraphQLInt.type).build()
    )

    private val __bodyStyle = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )

    /**
     * Used for vehicleDefinition.chromeStyles, which is a list. Unlike __chromeStyle, it selects
     * id and name directly instead of spreading a fragment.
     */
    private val __chromeStyles = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    private val __drivetrain1 = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("slug", GraphQLString.type).build()
    )

    /**
     * Year keeps only its required name, reached at vehicleDefinition.modelYear.year.
     */
    private val __year = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )

    private val __make = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )

    /**
     * Model under vehicleDefinition.modelYear, nesting its required make through __make. The model
     * reached through trim uses the larger __model1 instead.
     */
    private val __model = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("make", Make.type.notNull()).selections(__make).build()
    )

    /**
     * year and model are both nullable here, even though vehicleDefinition.modelYear itself is
     * required, so a present modelYear may still lack either one.
     */
    private val __modelYear = listOf(
        CompiledField.Builder("year", Year.type).selections(__year).build(),
        CompiledField.Builder("model", Model.type).selections(__model).build()
    )

    private val __stockPhotos = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type).build(),
        CompiledField.Builder("chromeImageCategory", GraphQLString.type).build(),
        CompiledField.Builder("label", GraphQLString.type).build()
    )

    /**
     * Wraps the stock photo list in a collection object, so the photos are read at
     * vehicleDefinition.stockPhotoCollection.stockPhotos.
     */
    private val __stockPhotoCollection = listOf(
        CompiledField.Builder("stockPhotos", StockPhoto.type.list()).selections(__stockPhotos).build()
    )

    /**
     * Make for the model reached through trim, selecting both its UUID and its name; the shallower
     * __make selects name only.
     */
    private val __make1 = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )

    /**
     * Innermost model in the trim branch, reached at trim.modelYear.model.modelYears.model. It
     * selects only id and name, so the tree ends here rather than descending into modelYears
     * again.
     */
    private val __model2 = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    )

    /**
     * Applied to each element of modelYears, a [ModelYear!] list; each element gives an id and its
     * model through __model2.
     */
    private val __modelYears = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("model", Model.type).selections(__model2).build()
    )

    /**
     * Model within the trim branch: besides its make, it lists all of its model years, and each of
     * those names its model again through __model2.
     */
    private val __model1 = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("make", Make.type.notNull()).selections(__make1).build(),
        CompiledField.Builder("modelYears", ModelYear.type.notNull().list()).selections(__modelYears).build()
    )

    private val __modelYear1 = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("model", Model.type).selections(__model1).build()
    )

    /**
     * Trim requires id, name and modelYear. As a worked path,
     * trim.modelYear.model.modelYears[i].model.name sits five levels below trim.
     */
    private val __trim = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("modelYear", ModelYear.type.notNull()).selections(__modelYear1).build()
    )

    /**
     * Largest nested block, selected under vehicle. Only id, modelYear and trim are required; the
     * price bounds, fuel economy figures and counts are nullable ints, so each may be absent
     * independently.
     */
    private val __vehicleDefinition = listOf(
        CompiledField.Builder("bedLength", GraphQLString.type).build(),
        CompiledField.Builder("bodyStyle", BodyStyle.type).selections(__bodyStyle).build(),
        CompiledField.Builder("cabType", GraphQLString.type).build(),
        CompiledField.Builder("chromeStyles", ChromeStyles.type.list()).selections(__chromeStyles).build(),
        CompiledField.Builder("doorCount", GraphQLInt.type).build(),
        CompiledField.Builder("drivetrain", Drivetrain.type).selections(__drivetrain1).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("inventoryPriceMaximum", GraphQLInt.type).build(),
        CompiledField.Builder("inventoryPriceMinimum", GraphQLInt.type).build(),
        CompiledField.Builder("manufacturerSuggestedRetailPriceMaximum", GraphQLInt.type).build(),
        CompiledField.Builder("manufacturerSuggestedRetailPriceMinimum", GraphQLInt.type).build(),
        CompiledField.Builder("milesPerGallonCity", GraphQLInt.type).build(),
        CompiledField.Builder("milesPerGallonCombined", GraphQLInt.type).build(),
        CompiledField.Builder("milesPerGallonHighway", GraphQLInt.type).build(),
        CompiledField.Builder("modelYear", ModelYear.type.notNull()).selections(__modelYear).build(),
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("seatCount", GraphQLInt.type).build(),
        CompiledField.Builder("slug", GraphQLString.type).build(),
        CompiledField.Builder("stockPhotoCollection", StockPhotoCollection.type).selections(__stockPhotoCollection).build(),
        CompiledField.Builder("styleName", GraphQLString.type).build(),
        CompiledField.Builder("towingCapacity", GraphQLInt.type).build(),
        CompiledField.Builder("transmissionDescription", GraphQLString.type).build(),
        CompiledField.Builder("trim", Trim.type.notNull()).selections(__trim).build(),
        CompiledField.Builder("warrantyDescription", GraphQLString.type).build()
    )

    /**
     * vehicle requires only id. vehicleDefinition is nullable, so a vehicle can arrive without the
     * whole definition tree.
     */
    private val __vehicle = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("source", GraphQLString.type).build(),
        CompiledField.Builder("vehicleDefinition", VehicleDefinition.type).selections(__vehicleDefinition).build(),
        CompiledField.Builder("vin", GraphQLString.type).build()
    )

    /**
     * Unlike every other id in this object, this UUID is nullable, so a feature may arrive without
     * one.
     */
    private val __vehicleFeatures = listOf(
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("category", GraphQLString.type).build(),
        CompiledField.Builder("id", UUID.type).build()
    )

    /**
     * The zipCode field resolves to an object whose only selected field is a nullable string also
     * named zipCode.
     */
    private val __zipCode = listOf(
        CompiledField.Builder("zipCode", GraphQLString.type).build()
    )

    /**
     * Root selections of the fragment. Only id is required at this level; every other field may be
     * null, including the object fields that descend into the lists above. photos and
     * vehicleFeatures are lists, so their sub-selections apply to each element.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("chromeEngine", ChromeEngines.type).selections(__chromeEngine).build(),
        CompiledField.Builder("chromeStyle", ChromeStyles.type).selections(__chromeStyle).build(),
        CompiledField.Builder("chromeTransmission", ChromeTransmissions.type).selections(__chromeTransmission).build(),
        CompiledField.Builder("drivetrain", Drivetrain.type).selections(__drivetrain).build(),
        CompiledField.Builder("exteriorColor", ExteriorColor.type).selections(__exteriorColor).build(),
        CompiledField.Builder("interiorColor", InteriorColor.type).selections(__interiorColor).build(),
        CompiledField.Builder("mileage", GraphQLInt.type).build(),
        CompiledField.Builder("oneOwner", GraphQLBoolean.type).build(),
        CompiledField.Builder("price", GraphQLInt.type).build(),
        CompiledField.Builder("photos", UserVehiclePhoto.type.list()).selections(__photos).build(),
        CompiledField.Builder("sellersNotes", GraphQLString.type).build(),
        CompiledField.Builder("valuation", ValuationRange.type).selections(__valuation).build(),
        CompiledField.Builder("vehicle", Vehicle.type).selections(__vehicle).build(),
        CompiledField.Builder("vehicleFeatures", VehicleFeatures.type.list()).selections(__vehicleFeatures).build(),
        CompiledField.Builder("zipCode", ZipCode.type).selections(__zipCode).build()
    )
}
