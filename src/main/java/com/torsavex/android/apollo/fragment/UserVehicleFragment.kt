/*
 * Holds the typed data of a GraphQL fragment for a vehicle record, for use with Apollo Kotlin
 * through the Fragment.Data interface. The outer class carries listing fields such as price,
 * mileage, seller notes and photos. Nested data classes mirror each nested selection, with Vehicle
 * leading to VehicleDefinition and from there to model year, trim, make and model. All are
 * immutable data classes, so two results are equal when every nested value matches.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * Most properties are nullable, and photos and vehicleFeatures need two checks because the list
 * may be null and its elements may also be null; for example, photos?.filterNotNull() yields only
 * the entries that are present.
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
    data class ZipCode(
        val zipCode: String?
    )

    data class Drivetrain(
        val name: String?,
        val id: String
    )

    data class Trim(
        val id: String,
        val name: String,
        val modelYear: ModelYear1
    )

    data class ChromeEngine(
        val displacement: String?,
        val fuelType: String?,
        val horsepower: String?,
        val id: String,
        val name: String?
    )

    data class ModelYear(
        val year: Year?,
        val model: Model?
    )

    /**
     * Each color and style wrapper pairs __typename with another fragment's data, which is read
     * through interiorColorFragment rather than through fields on this class.
     */
    data class InteriorColor(
        val __typename: String,
        val interiorColorFragment: InteriorColorFragment
    )

    data class VehicleFeature(
        val name: String?,
        val category: String?,
        val id: String?
    )

    data class Make(
        val name: String
    )

    data class Make1(
        val id: String,
        val name: String
    )

    data class ChromeStyle1(
        val name: String,
        val id: String
    )

    data class Vehicle(
        val id: String,
        val source: String?,
        val vehicleDefinition: VehicleDefinition?,
        val vin: String?
    )

    data class Year(
        val name: String
    )

    /**
     * url is typed Any?, so a caller must check its runtime type before treating it as text,
     * unlike StockPhoto.url, which is String?.
     */
    data class Photo(
        val id: String,
        val url: Any?
    )

    data class StockPhotoCollection(
        val stockPhotos: List<StockPhoto?>?
    )

    /**
     * A make name is reached as vehicle?.vehicleDefinition?.modelYear.model?.make.name. Because
     * modelYear and trim are non-null here, only the outer steps and the model step need safe
     * calls.
     */
    data class VehicleDefinition(
        val bedLength: String?,
        val bodyStyle: BodyStyle?,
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

    data class Model2(
        val id: String,
        val name: String
    )

    data class ChromeStyle(
        val __typename: String,
        val chromeStyleFragment: ChromeStyleFragment
    )

    data class Model1(
        val id: String,
        val make: Make1,
        val modelYears: List<ModelYear2?>?
    )

    data class ModelYear2(
        val id: String,
        val model: Model2?
    )

    data class Model(
        val name: String,
        val make: Make
    )

    data class BodyStyle(
        val id: String,
        val name: String
    )

    data class ChromeTransmission(
        val name: String,
        val id: String
    )

    /**
     * minRange and maxRange are each nullable on their own, so a valuation may arrive with only
     * one end of the range set.
     */
    data class Valuation(
        val maxRange: Int?,
        val minRange: Int?
    )

    /**
     * Trim reaches a second model path through this class: Model1 gives Make1 with an id, plus a
     * modelYears list whose entries and their Model2 may be null.
     */
    data class ModelYear1(
        val id: String,
        val model: Model1?
    )

    data class StockPhoto(
        val id: String,
        val url: String?,
        val chromeImageCategory: String?,
        val label: String?
    )

    data class Drivetrain1(
        val id: String,
        val name: String?,
        val slug: String?
    )

    data class ExteriorColor(
        val __typename: String,
        val exteriorColorFragment: ExteriorColorFragment
    )
}
