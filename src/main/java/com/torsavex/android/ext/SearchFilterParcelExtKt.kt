package com.torsavex.android.ext

import com.torsavex.android.listingsearch.legacy.SearchFilterParcel

/**
 * Returns true when the searcher has defined at least one advanced
 * refinement such as dealer ratings, convenience slugs,
 * exterior features, etc., or a taxonomy with a trim.
 * Returns false otherwise.
 */
fun SearchFilterParcel.hasAdvancedRefinements(): Boolean {
    // Any year, mileage or non-empty list filter makes the result true. Taxonomies only decide
    // when none of those is set, and then one taxonomy with a non-empty trim is enough.
    return when {
        // An empty list counts as unset, the same as null.
        yearMax != null ||
                yearMin != null ||
                mileageMax != null ||
                !dealRatings.isNullOrEmpty() ||
                !convenienceSlugs.isNullOrEmpty() ||
                !entertainmentSlugs.isNullOrEmpty() ||
                !exteriorFeatureSlugs.isNullOrEmpty() ||
                !safetySlugs.isNullOrEmpty() ||
                !seatingSlugs.isNullOrEmpty() ||
                !bodyStyleSlugs.isNullOrEmpty() ||
                !exteriorColorSlugs.isNullOrEmpty() ||
                !interiorColorSlugs.isNullOrEmpty() ||
                !transmissionSlugs.isNullOrEmpty() ||
                !drivetrainSlugs.isNullOrEmpty() ||
                !cylinderCounts.isNullOrEmpty() ||
                !fuelSlugs.isNullOrEmpty() ||
                !doorCounts.isNullOrEmpty() -> true
        (taxonomies?.size ?: 0) <= 0 -> false
        else -> taxonomies?.map { !it?.trim.isNullOrEmpty() }?.contains(true) ?: false
    }
}
