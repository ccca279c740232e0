package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * Only groups the y axis range and tick types; it has no members itself.
 */
class ListingProperties : Fragment.Data {

    // Range of a chart's y axis; either bound may be absent.
    data class YAxisRange(
        val max: Int?,
        val min: Int?
    )

    // A labelled tick on a chart's y axis.
    data class YAxisTick(
        val label: String?,
        val value: Int?
    )

}
