/*
 * Turns a listing's position and lead source into a Parcelable analytics context. Every
 * constructor ends in the copy constructor. Parceling uses the base class's format in both
 * directions, since writeToParcel only delegates and the Parcel constructor reads back a plain
 * AnalyticsContext.
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.analytics.model.LeadSource

internal class ListingMetadataContext : AnalyticsContext {

    constructor(position: Int?, leadSource: LeadSource?) : this(
            AnalyticsContext().apply {
                maybePut("position", position)
                // Passes the lead source's leadSourceValue rather than the object itself, and
                // passes null when leadSource is null.
                maybePut("leadSource", leadSource?.leadSourceValue)
            }
    )

    constructor(source: AnalyticsContext) : super(source)

    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ListingMetadataContext> {
        override fun createFromParcel(parcel: Parcel): ListingMetadataContext = ListingMetadataContext(parcel)
        override fun newArray(size: Int): Array<ListingMetadataContext?> = arrayOfNulls(size)
    }
}
