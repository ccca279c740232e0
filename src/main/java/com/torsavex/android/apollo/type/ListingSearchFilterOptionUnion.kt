package com.torsavex.android.apollo.type

import v5.u0_2

class ListingSearchFilterOptionUnion {
    companion object {
        /**
         * Names the union and its two member types, built once on first access.
         */
        val type: u0_2 = u0_2(
            "ListingSearchFilterOptionUnion",
            GroupedListingSearchFilterOptions.type,
            ListingSearchFilterOption.type
        )
    }
}
