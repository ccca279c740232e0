/*
 * Describes a user's vehicle for analytics, taking make, model, year, trim and body style from a
 * UserVehicleFragment's vehicle definition names, plus price, mileage, fuel type, VIN and a nested
 * LicensePlateContext. Every constructor argument is optional, so a context can come from a bare
 * VIN, a fragment or plate details alone. Parceling relies on the base class, and CREATOR restores
 * an instance from AnalyticsContext(parcel).
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable

import com.torsavex.android.apollo.fragment.UserVehicleFragment

class VehicleContext : AnalyticsContext {

    constructor(source: AnalyticsContext) : super(source)

    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    constructor(
        vin: String? = null,
        userVehicle: UserVehicleFragment? = null,
        licensePlateState: String? = null,
        licensePlateNumber: String? = null,
    ) : this(
        AnalyticsContext().apply {
            // Each safe-call chain yields null when the fragment or any link down to the name is
            // missing, so a partial fragment gives null for the keys it can't reach.
            this.maybePut("make", userVehicle?.vehicle?.vehicleDefinition?.modelYear?.model?.make?.name)
            this.maybePut("model", userVehicle?.vehicle?.vehicleDefinition?.modelYear?.model?.name)
            this.maybePut("year", userVehicle?.vehicle?.vehicleDefinition?.modelYear?.year?.name)
            this.maybePut("trim", userVehicle?.vehicle?.vehicleDefinition?.trim?.name)
            this.maybePut("bodyStyle", userVehicle?.vehicle?.vehicleDefinition?.bodyStyle?.name)

            // Price and mileage are stored as strings via toString(), unlike fuelType, which is
            // passed as the engine gives it.
            this.maybePut("price", userVehicle?.price?.toString())
            this.maybePut("mileage", userVehicle?.mileage?.toString())
            this.maybePut("fuelType", userVehicle?.chromeEngine?.fuelType)

            // An explicit vin wins over the fragment's: vin "A" with a fragment VIN "B" stores
            // "A"; only a null vin falls back to the fragment.
            this.maybePut("vin", vin ?: userVehicle?.vehicle?.vin)
            // The plate context is built on every call, even when both plate values are null.
            this.maybePut("licensePlate", LicensePlateContext(licensePlateState, licensePlateNumber))
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    class VehicleContextCreator : Parcelable.Creator<VehicleContext> {
        override fun createFromParcel(parcel: Parcel): VehicleContext {
            return VehicleContext(parcel)
        }

        override fun newArray(size: Int): Array<VehicleContext?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = VehicleContextCreator()
    }
}
