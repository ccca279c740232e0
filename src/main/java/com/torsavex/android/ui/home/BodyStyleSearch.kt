/*
 * Describes the vehicle body styles the home screen can search by. Each one pairs a caption string
 * resource and an icon drawable with the BodyStyle value that the search uses. Each subclass fixes
 * all three values in its constructor, and the companion's all list gathers one instance of each
 * of the ten subclasses in display order.
 */
package com.torsavex.android.ui.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torsavex.android.Drawables
import com.torsavex.android.ResourceIdsPrimary

/**
 * Sealed, so every body-style search is one of the subclasses below, and a when over them can be
 * exhaustive.
 */
sealed class BodyStyleSearch(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val bodyStyle: BodyStyle
) {
    /**
     * The subclasses hold no state of their own, so two Suv instances carry the same three values.
     */
    class Suv : BodyStyleSearch(
        titleRes = ResourceIdsPrimary.bodyStyleSuv,
        iconRes = Drawables.bodyStyleSuv,
        bodyStyle = BodyStyle.SUV
    )

    class Pickup : BodyStyleSearch(
        titleRes = ResourceIdsPrimary.bodyStylePickup,
        iconRes = Drawables.bodyStylePickup,
        bodyStyle = BodyStyle.PICKUP
    )

    class Sedan : BodyStyleSearch(
        titleRes = ResourceIdsPrimary.bodyStyleSedan,
        iconRes = Drawables.bodyStyleSedan,
        bodyStyle = BodyStyle.SEDAN
    )

    class Coupe : BodyStyleSearch(
        titleRes = ResourceIdsPrimary.bodyStyleCoupe,
        iconRes = Drawables.bodyStyleCoupe,
        bodyStyle = BodyStyle.COUPE
    )

    class Convertible : BodyStyleSearch(
        titleRes = ResourceIdsPrimary.bodyStyleConvertible,
        iconRes = Drawables.bodyStyleConvertible,
        bodyStyle = BodyStyle.CONVERTIBLE
    )

    class Hatchback : BodyStyleSearch(
        titleRes = ResourceIdsPrimary.bodyStyleHatchback,
        iconRes = Drawables.bodyStyleHatchback,
        bodyStyle = BodyStyle.HATCHBACK
    )

    class Wagon : BodyStyleSearch(
        titleRes = ResourceIdsPrimary.bodyStyleWagon,
        iconRes = Drawables.bodyStyleWagon,
        bodyStyle = BodyStyle.WAGON
    )

    class Minivan : BodyStyleSearch(
        titleRes = ResourceIdsPrimary.bodyStyleMinivan,
        iconRes = Drawables.bodyStyleMinivan,
        bodyStyle = BodyStyle.MINIVAN
    )

    class PassengerVan : BodyStyleSearch(
        titleRes = ResourceIdsPrimary.bodyStylePassengerVan,
        iconRes = Drawables.bodyStylePassengerVan,
        bodyStyle = BodyStyle.PASSENGER_VAN
    )

    class CargoVan : BodyStyleSearch(
        titleRes = ResourceIdsPrimary.bodyStyleCargoVan,
        iconRes = Drawables.bodyStyleCargoVan,
        bodyStyle = BodyStyle.CARGO_VAN
    )

    companion object {
        // This is a getter, not a stored list, so each read builds ten new instances, and
        // instances from separate reads are different objects. The list order is the order in
        // which BodyStyleAdapter lays out its tiles.
        val all
            get() = listOf(
                Suv(),
                Pickup(),
                Sedan(),
                Coupe(),
                Convertible(),
                Hatchback(),
                Wagon(),
                Minivan(),
                PassengerVan(),
                CargoVan()
            )
    }
}
