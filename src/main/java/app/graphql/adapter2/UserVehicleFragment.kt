/*
 * Holds the parsed result of an Apollo GraphQL fragment as immutable Kotlin data classes, with one
 * nested class for each selection set. Classes with numeric suffixes are separate shapes for
 * objects selected with different fields in different places. Wrappers that pair `__typename` with
 * a fragment object carry the data of a nested fragment. Nothing here has behaviour beyond
 * generated equality, copy and toString.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Fragment

/**
 * Implementing Fragment.Data lets Apollo treat this as fragment data. Every top-level field except
 * id is nullable, and photos and vehicleFeatures can also contain null elements.
 */
data class UserVehicleFragment(
    val id: String,
    val chromeEngine: ChromeEngine?,
    val chromeStyle: ChromeStyle?,
    val chromeTransmission: ChromeTransmission?,
    val drivetrain: Drivetrain?,
    val exteriorColor: ExteriorColor?,
    val interiorColor: InteriorColor?,
    val mileage: Int?,
    val oneOwner: Boolean?,
    val price: Int?,
    val photos: List<Photo?>?,
    val sellersNotes: String?,
    val valuation: Valuation?,
    val vehicle: Vehicle?,
    val vehicleFeatures: List<VehicleFeature?>?,
    val zipCode: ZipCode?
) : Fragment.Data {

    /**
     * Used only by VehicleDefinition.bodyStyle.
     */
    data class BodyStyle2(
        val id: String,
        val name: String
    )

    data class ChromeEngine(
        val displacement: String?,
        val fuelType: String?,
        val horsepower: String?,
        val id: String,
        val name: String?
    )

    /**
     * Unlike ChromeStyle, this carries name and id directly, and it is the element type of
     * VehicleDefinition.chromeStyles.
     */
    data class ChromeStyle1(
        val name: String,
        val id: String
    )

    /**
     * `__typename` is the GraphQL object type name, and chromeStyleFragment holds the nested
     * fragment's fields for the top-level chromeStyle.
     */
    data class ChromeStyle(
        val __typename: String,
        val chromeStyleFragment: ChromeStyleFragment
    )

    /**
     * This is the richer drivetrain shape with a slug, reached through VehicleDefinition, while
     * Drivetrain serves the top-level field.
     */
    data class Drivetrain1(
        val id: String,
        val name: String?,
        val slug: String?
    )

    data class ChromeTransmission(
        val name: String,
        val id: String
    )

    data class Drivetrain(
        val name: String?,
        val id: String
    )

    data class ExteriorColor(
        val __typename: String,
        val exteriorColorFragment: ExteriorColorFragment
    )

    data class InteriorColor(
        val __typename: String,
        val interiorColorFragment: InteriorColorFragment
    )

    data class Make(
        val name: String
    )

    data class Make1(
        val id: String,
        val name: String
    )

    /**
     * Reached from VehicleDefinition.modelYear, while ModelYear1 comes from Trim, and ModelYear2
     * sits in the list Trim → ModelYear1 → Model1.modelYears.
     */
    data class ModelYear(
        val year: Year?,
        val model: Model?
    )

    data class ModelYear1(
        val id: String,
        val model: Model1?
    )

    data class ModelYear2(
        val id: String,
        val model: Model2?
    )

    data class Model(
        val name: String,
        val make: Make
    )

    data class Model1(
        val id: String,
        val make: Make1,
        val modelYears: List<ModelYear2>?
    )

    data class Model2(
        val id: String,
        val name: String
    )

    /**
     * url is typed Any? while StockPhoto.url is String?, so callers must check or cast it before
     * treating it as text.
     */
    data class Photo(
        val id: String,
        val url: Any?
    )

    data class Trim(
        val id: String,
        val name: String,
        val modelYear: ModelYear1
    )

    /**
     * The two bounds are independent nullable values, and no code here keeps minRange at or below
     * maxRange.
     */
    data class Valuation(
        val maxRange: Int?,
        val minRange: Int?
    )

    data class Year(
        val name: String
    )

    data class StockPhotoCollection(
        val stockPhotos: List<StockPhoto?>?
    )

    data class StockPhoto(
        val id: String,
        val url: String?,
        val chromeImageCategory: String?,
        val label: String?
    )

    /**
     * modelYear and trim are non-null, unlike every other field here, and no code orders the
     * minimum/maximum price pairs.
     */
    data class VehicleDefinition(
        val bedLength: String?,
        val bodyStyle: BodyStyle2?,
        val cabType: String?,
        val chromeStyles: List<ChromeStyle1?>?,
        val doorCount: Int?,
        val drivetrain: Drivetrain1?,
        val id: String,
        val inventoryPriceMaximum: Int?,
        val inventoryPriceMinimum: Int?,
        val manufacturerSuggestedRetailPriceMaximum: Int?,
        val manufacturerSuggestedRetailPriceMinimum: Int?,
        val milesPerGallonCity: Int?,
        val milesPerGallonCombined: Int?,
        val milesPerGallonHighway: Int?,
        val modelYear: ModelYear,
        val name: String?,
        val seatCount: Int?,
        val slug: String?,
        val stockPhotoCollection: StockPhotoCollection?,
        val styleName: String?,
        val towingCapacity: Int?,
        val transmissionDescription: String?,
        val trim: Trim,
        val warrantyDescription: String?
    )

    data class Vehicle(
        val id: String,
        val source: String?,
        val vehicleDefinition: VehicleDefinition?,
        val vin: String?
    )

    /**
     * id is nullable here, unlike the id of the other nested types.
     */
    data class VehicleFeature(
        val name: String?,
        val category: String?,
        val id: String?
    )

    data class ZipCode(
        val zipCode: String?
    )
}
