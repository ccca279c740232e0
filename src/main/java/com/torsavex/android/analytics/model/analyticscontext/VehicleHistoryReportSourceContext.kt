/*
 * Copies three fields of a listing's VehicleHistoryReportDisplay into an analytics context that
 * can be parceled. Building and unparceling both go through the copy constructor.
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.apollo.fragment.ListingProperties

internal class VehicleHistoryReportSourceContext : AnalyticsContext {

    constructor(vehicleHistoryReportDisplay: ListingProperties.VehicleHistoryReportDisplay) : this(
        AnalyticsContext().apply {
            // The display argument is non-null, so no outer safe-call chain is needed, and each
            // field is passed as it stands without conversion.
            maybePut("reportSource", vehicleHistoryReportDisplay.reportSource)
            maybePut("freeReport", vehicleHistoryReportDisplay.freeReport)
            maybePut("oneOwner", vehicleHistoryReportDisplay.oneOwner)
        }
    )

    constructor(source: AnalyticsContext) : super(source)

    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<VehicleHistoryReportSourceContext> {
        override fun createFromParcel(parcel: Parcel): VehicleHistoryReportSourceContext = VehicleHistoryReportSourceContext(parcel)
        override fun newArray(size: Int): Array<VehicleHistoryReportSourceContext?> = arrayOfNulls(size)
    }
}
