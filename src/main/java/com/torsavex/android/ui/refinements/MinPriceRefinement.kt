/*
 * Builds a single-select minimum price filter from price buckets, showing each bucket name and
 * storing its value as a string. selectedIndex indexes the bucket list directly.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery

class MinPriceRefinement(
    prices: List<RefinementsQuery.PriceBucket>,
    selectedIndex: Int
) : SingleSelectRefinement(
    context.getString(R.string.filter_min_price),
    prices.map { price ->
        RefinementOption(
            name = price.name,
            displayText = price.name,
            value = price.value.toString()
        )
    },
    selectedIndex
)
