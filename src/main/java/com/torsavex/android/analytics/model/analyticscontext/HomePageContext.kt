/*
 * Wraps a single "position" int in an AnalyticsContext subclass. The int constructor fills a fresh
 * context and passes it to the copy constructor, and writing to a parcel uses the parent layout
 * unchanged.
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable

class HomePageContext(source: AnalyticsContext) : AnalyticsContext(source) {
    companion object CREATOR : Parcelable.Creator<HomePageContext> {
        /**
         * Reads the parcel through SearchContext, then copies its entries into a new
         * HomePageContext through the copy constructor.
         */
        override fun createFromParcel(parcel: Parcel): HomePageContext = HomePageContext(SearchContext(parcel))

        override fun newArray(size: Int): Array<HomePageContext?> = arrayOfNulls(size)
    }

    constructor(position: Int) : this(
        AnalyticsContext().apply {
            maybePut("position", position)
        },
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        super.writeToParcel(parcel, flags)
    }
}
