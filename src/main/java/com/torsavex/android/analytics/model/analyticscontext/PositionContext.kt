/*
 * Records where an item appeared and which lead source applies, as "position" and "leadSource"
 * entries of an AnalyticsContext. ListingContext nests one under "metadata". Parceling delegates
 * to the base class and CREATOR rebuilds through AnalyticsContext(parcel).
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable

import com.torsavex.android.analytics.model.LeadSource

class PositionContext : AnalyticsContext {

    constructor(source: AnalyticsContext) : super(source)

    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    constructor(position: Int?, leadSource: LeadSource?) : this(
        AnalyticsContext().apply {
            this.maybePut("position", position)
            // Only the source's leadSourceValue is stored; a null leadSource gives null here
            // instead of failing.
            this.maybePut("leadSource", leadSource?.leadSourceValue)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    class PositionContextCreator : Parcelable.Creator<PositionContext> {
        override fun createFromParcel(parcel: Parcel): PositionContext {
            return PositionContext(parcel)
        }

        override fun newArray(size: Int): Array<PositionContext?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PositionContextCreator()
    }
}
