/*
 * Flattens a user's vehicle fragment and plate details into a Parcelable analytics context. The
 * main constructor fills a fresh AnalyticsContext through maybePut and hands it to the copy
 * constructor. The Parcel constructor does the same with a context read from the parcel, which
 * fits writeToParcel writing only the base state.
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.apollo.fragment.UserVehicleFragment

class UserVehicleContext : AnalyticsContext {

    constructor(
        vin: String? = null,
        userVehicleModel: UserVehicleFragment? = null,
        state: String? = null,
        plateNumber: String? = null
    ) : this(
        AnalyticsContext().apply {
            // Each safe-call chain gives null once any link is missing. For example, a fragment
            // without vehicleDefinition gives null for make, model, year, trim and bodyStyle.
            maybePut("make", userVehicleModel?.vehicle?.vehicleDefinition?.modelYear?.model?.make?.name)
            maybePut("model", userVehicleModel?.vehicle?.vehicleDefinition?.modelYear?.model?.name)
            maybePut("year", userVehicleModel?.vehicle?.vehicleDefinition?.modelYear?.year?.name)
            maybePut("trim", userVehicleModel?.vehicle?.vehicleDefinition?.trim?.name)
            maybePut("bodyStyle", userVehicleModel?.vehicle?.vehicleDefinition?.bodyStyle?.name)
            maybePut("price", userVehicleModel?.price?.toString())
            maybePut("mileage", userVehicleModel?.mileage?.toString())
            maybePut("fuelType", userVehicleModel?.chromeEngine?.fuelType)
            // An explicit vin wins: vin "A" with a fragment vin "B" passes "A". The fragment's vin
            // is used only when vin is null.
            maybePut("vin", vin ?: userVehicleModel?.vehicle?.vin)
            maybePut("licensePlate", LicensePlateContext(state, plateNumber))
        }
    )

    constructor(source: AnalyticsContext) : super(source)

    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserVehicleContext> {
        override fun createFromParcel(parcel: Parcel): UserVehicleContext = UserVehicleContext(parcel)
        override fun newArray(size: Int): Array<UserVehicleContext?> = arrayOfNulls(size)
    }
}
