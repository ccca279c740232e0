/*
 * Turns a listing's vehicle history report display into an AnalyticsContext holding its report
 * source, free-report flag and one-owner flag. ListingContext builds one from
 * listing.vehicleHistoryReportDisplay and keeps it only when isNotEmpty() is true. The parcel
 * format is AnalyticsContext's own; CREATOR reads it back through AnalyticsContext(parcel) and the
 * copy constructor.
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable

import app.graphql.adapter2.ListingProperties

class VehicleHistoryContext : AnalyticsContext {

    constructor(source: AnalyticsContext) : super(source)

    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    /**
     * Takes a non-null display; ListingContext calls it only inside ?.let, so there a missing
     * report yields no history context at all.
     */
    constructor(
        vehicleHistoryReportDisplay: ListingProperties.VehicleHistoryReportDisplay
    ) : this(
        AnalyticsContext().apply {
            this.maybePut("reportSource", vehicleHistoryReportDisplay.reportSource)
            this.maybePut("freeReport", vehicleHistoryReportDisplay.freeReport)
            this.maybePut("oneOwner", vehicleHistoryReportDisplay.oneOwner)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    class VehicleHistoryContextCreator : Parcelable.Creator<VehicleHistoryContext> {
        override fun createFromParcel(parcel: Parcel): VehicleHistoryContext {
            return VehicleHistoryContext(parcel)
        }

        override fun newArray(size: Int): Array<VehicleHistoryContext?> {
            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = VehicleHistoryContextCreator()
    }
}
