/*
 * Defines ListingSearchFilterOptionUnion as a GraphQL union of the
 * GroupedListingSearchFilterOptions and ListingSearchFilterOption types.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.UnionType


class ListingSearchFilterOptionUnion {
    companion object {
        val type: UnionType = UnionType(
            "ListingSearchFilterOptionUnion",
            GroupedListingSearchFilterOptions.type,
            ListingSearchFilterOption.type
        )
    }
}
