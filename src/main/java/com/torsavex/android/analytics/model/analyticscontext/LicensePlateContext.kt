/*
 * Wraps a license plate's state and number as an AnalyticsContext under "licensePlateState" and
 * "licensePlateNumber". VehicleContext nests one under "licensePlate". Parceling is the base
 * class's own, and CREATOR rebuilds an instance from AnalyticsContext(parcel) and the copy
 * constructor.
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable

class LicensePlateContext : AnalyticsContext {

    constructor(source: AnalyticsContext) : super(source)

    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    /**
     * Both arguments may be null; the context is still built, and what it holds then is whatever
     * maybePut keeps.
     */
    constructor(state: String?, number: String?) : this(
        AnalyticsContext().apply {
            this.maybePut("licensePlateState", state)
            this.maybePut("licensePlateNumber", number)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    class LicensePlateContextCreator : Parcelable.Creator<LicensePlateContext> {
        override fun createFromParcel(parcel: Parcel): LicensePlateContext {
            return LicensePlateContext(parcel)
        }

        override fun newArray(size: Int): Array<LicensePlateContext?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A static CREATOR field is what Android reads to unparcel this type.
         */
        @JvmField
        val CREATOR = LicensePlateContextCreator()
    }
}
