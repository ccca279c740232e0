/*
 * Packs a search's source, applied filters and result counts into analytics context entries. It is
 * parcelled with the base class's format alone, since it adds no fields of its own.
 */
package com.torsavex.android.analytics.model.analyticscontext

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.analytics.model.analyticsid.SearchSource

class SearchContext : AnalyticsContext {
    constructor(source: AnalyticsContext) : super(source)

    constructor(
        searchSource: SearchSource,
        appliedFilterCriteria: String,
        totalResults: Int,
        resultPageCount: Int,
    ) : this(
        AnalyticsContext().apply {
            // The source's tracking id is stored, not the enum itself.
            maybePut("searchSource", searchSource.trackingId)
            maybePut("appliedFilterCriteria", appliedFilterCriteria)
            maybePut("totalResults", totalResults)
            maybePut("resultPageCount", resultPageCount)
        },
    )

    @Suppress("RedundantOverride")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    /**
     * Reads the base context from the parcel and then copies it, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(AnalyticsContext(parcel))

    companion object CREATOR : Parcelable.Creator<SearchContext> {
        override fun createFromParcel(parcel: Parcel): SearchContext {
            return SearchContext(parcel)
        }

        override fun newArray(size: Int): Array<SearchContext?> {
            return arrayOfNulls(size)
        }
    }
}
