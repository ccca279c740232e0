/*
 * Widget stock-type refinement built from the search filter parcel that swaps each stock option's
 * text for a shorter display string.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.data.SearchFilterParcel

class WidgetStockTypeRefinement(
    searchFilterParcel: SearchFilterParcel
) : FilterStockTypeRefinement(searchFilterParcel, context.getString(R.string.filter_stock)) {

    /**
     * Each selected option's text is matched against the stock strings, and any text that matches
     * none falls back to the all-cars display. Only the last index's result is returned: for
     * indices [0, 2] where option 2 reads as the new-cars string, the result is the new-cars
     * display. An empty list makes last() throw.
     */
    override fun textForSelections(indices: List<Int>): String = indices.map {
        val displayText = options[it].displayText
        when (displayText) {
            context.getString(R.string.all_cars) -> context.getString(R.string.all_cars_display)
            context.getString(R.string.new_cars) -> context.getString(R.string.new_cars_display)
            context.getString(R.string.used_cars) -> context.getString(R.string.used_cars_display)
            context.getString(R.string.certified_cars) -> context.getString(R.string.certified_cars_display)
            context.getString(R.string.new_and_certified_cars) -> context.getString(R.string.new_certified_cars_display)
            else -> context.getString(R.string.all_cars_display)
        }
    }.last()
}
