/*
 * Flattens a Listing into an analytics context: plain listing fields go straight in, while
 * position, seller and vehicle-history details become nested PositionContext, SellerContext and
 * VehicleHistoryContext objects. Keys are put in alphabetical order. LeadContext embeds one of
 * these under "listing", and parceling relies wholly on AnalyticsContext's format.
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable

import app.listing.details.Listing
import app.listing.details.PreQualifiedFinancing
import app.listing.details.StandardFinancing

import com.torsavex.android.analytics.model.LeadSource

class ListingContext : AnalyticsContext {

    constructor(source: AnalyticsContext) : super(source)

    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    /**
     * source defaults to null, so callers that omit it, such as LeadContext, give the nested
     * PositionContext a null lead source.
     */
    constructor(listing: Listing, position: Int?, source: LeadSource? = null) : this(
        AnalyticsContext().apply {
            this.maybePut("bodyStyle", listing.bodyStyle)
            this.maybePut("cpoIndicator", listing.certifiedPreOwned)

            // Maps the financing state's runtime type to a label: PreQualifiedFinancing gives
            // "pre-qual", StandardFinancing gives "standard", and any other state, null included,
            // gives null.
            val financingType = when (listing.financingState) {
                is PreQualifiedFinancing -> "pre-qual"
                is StandardFinancing -> "standard"
                else -> null
            }
            this.maybePut("financingType", financingType)
            this.maybePut("fuelType", listing.fuelType)

            // A history context is passed only when the listing has a report display and the built
            // context's isNotEmpty() is true; otherwise null is passed.
            this.maybePut(
                "history",
                listing.vehicleHistoryReportDisplay
                    ?.let { VehicleHistoryContext(it) }
                    ?.takeIf { it.isNotEmpty() }
            )
            this.maybePut("listingId", listing.listingId)
            this.maybePut("make", listing.make)
            // A PositionContext is built on every call, even when both position and source are
            // null.
            this.maybePut("metadata", PositionContext(position, source))
            this.maybePut("mileage", listing.mileage)
            this.maybePut("model", listing.model)
            this.maybePut("msrp", listing.msrp)
            this.maybePut("price", listing.listPrice)

            this.maybePut(
                "seller",
                SellerContext(
                    listing.customerId,
                    listing.seller?.id,
                    // A private seller's own location wins; only without one is the dealer's address used
                    listing.seller?.privateSeller.let { privateSeller ->
                        if (privateSeller != null) {
                            // A private seller lacking a location or zip yields a null zip; the
                            // dealer's zip is not tried.
                            privateSeller.location?.zipCode
                        } else {
                            // Also reached when seller itself is null, because the chain above
                            // uses plain let rather than ?.let, so the lambda runs with null.
                            listing.dealer?.address?.zipCode
                        }
                    }
                )
            )

            // stockType is stored as its toString() form rather than as the object.
            this.maybePut("stockType", listing.stockType?.toString())
            this.maybePut("trim", listing.trim)
            this.maybePut("vin", listing.vin)
            this.maybePut("year", listing.modelYear)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    class ListingContextCreator : Parcelable.Creator<ListingContext> {
        override fun createFromParcel(parcel: Parcel): ListingContext {
            return ListingContext(parcel)
        }

        override fun newArray(size: Int): Array<ListingContext?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ListingContextCreator()
    }
}
