/*
 * Builds the analytics context for a lead: the lead source's value, a nested ListingContext under
 * "listing" and an optional lead id, each stored through maybePut. The Listing-based constructor
 * builds the ListingContext itself and hands off to the main constructor, which fills a fresh
 * AnalyticsContext and passes it to the copy constructor. Parcel round trips use the base class's
 * format alone.
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable

import app.listing.details.Listing

import com.torsavex.android.analytics.model.LeadSource

class LeadContext : AnalyticsContext {

    constructor(source: AnalyticsContext) : super(source)

    /**
     * Reads the base class's parcel form and adopts it through the copy constructor, matching
     * writeToParcel, which writes only the base state.
     */
    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    constructor(leadSource: LeadSource, listingContext: ListingContext, leadId: String?) :
            this(
                AnalyticsContext().apply {
                    // The stored value is leadSource.leadSourceValue, not the LeadSource object
                    // itself.
                    this.maybePut("leadSource", leadSource.leadSourceValue)
                    this.maybePut("listing", listingContext)
                    this.maybePut("leadId", leadId)
                }
            )

    /**
     * No LeadSource reaches ListingContext here, so its nested PositionContext gets a null
     * leadSource; the source is recorded only at this top level.
     */
    constructor(
        leadSource: LeadSource,
        listing: Listing,
        position: Int?,
        leadId: String?
    ) : this(leadSource, ListingContext(listing, position), leadId)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    class LeadContextCreator : Parcelable.Creator<LeadContext> {
        override fun createFromParcel(parcel: Parcel): LeadContext {
            return LeadContext(parcel)
        }

        override fun newArray(size: Int): Array<LeadContext?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = LeadContextCreator()
    }
}
