/*
 * Holds a listing's customer id, seller id and zip as an AnalyticsContext; ListingContext builds
 * one under "seller", taking the zip from the private seller or the dealer. Parceling is the base
 * class's, and CREATOR rebuilds through AnalyticsContext(parcel).
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable

class SellerContext : AnalyticsContext {

    constructor(source: AnalyticsContext) : super(source)

    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    /**
     * All three may be null; from ListingContext, for example, sellerId is null when the listing
     * has no seller.
     */
    constructor(customerId: String?, sellerId: String?, zip: String?) : this(
        AnalyticsContext().apply {
            this.maybePut("customerId", customerId)
            this.maybePut("sellerId", sellerId)
            this.maybePut("zip", zip)
        }
    )

    /**
     * Returns 0: the parcel form declares no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    class SellerContextCreator : Parcelable.Creator<SellerContext> {
        override fun createFromParcel(parcel: Parcel): SellerContext {
            return SellerContext(parcel)
        }

        override fun newArray(size: Int): Array<SellerContext?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = SellerContextCreator()
    }
}
