package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable

import graphql.Data

class VehicleContext : AnalyticsContext {

    constructor(source: AnalyticsContext) : super(source)

    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    constructor(
        vin: String? = null,
        data: Data? = null,
        licensePlateState: String? = null,
        licensePlateNumber: String? = null,
    ) : this(
        AnalyticsContext().apply {
            this.maybePut("make", data?.vehicle?.vehicleDefinition?.modelYear?.model?.make?.name)
            this.maybePut("model", data?.vehicle?.vehicleDefinition?.modelYear?.model?.name)
            this.maybePut("year", data?.vehicle?.vehicleDefinition?.modelYear?.year?.name)
            this.maybePut("trim", data?.vehicle?.vehicleDefinition?.trim?.name)
            this.maybePut("bodyStyle", data?.vehicle?.vehicleDefinition?.bodyStyle?.name)

            // Price and mileage are converted to strings; a null value stays null.
            this.maybePut("price", data?.price?.toString())
            this.maybePut("mileage", data?.mileage?.toString())
            this.maybePut("fuelType", data?.chromeEngine?.fuelType)

            // An explicit vin wins over the one inside data.
            this.maybePut("vin", vin ?: data?.vehicle?.vin)
            // The plate context is always nested, even when state and number are both null.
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
