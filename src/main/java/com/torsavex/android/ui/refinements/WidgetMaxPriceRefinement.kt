/*
 * Widget max-price refinement over price buckets that differs only in showing the no-maximum text
 * when nothing is selected.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery

class WidgetMaxPriceRefinement(
    prices: List<RefinementsQuery.PriceBucket>,
    selectedIndex: Int
) : FilterMaxPriceRefinement(prices, selectedIndex) {
    override fun textForNoSelection(): String = context.getString(R.string.no_max_price)
}
