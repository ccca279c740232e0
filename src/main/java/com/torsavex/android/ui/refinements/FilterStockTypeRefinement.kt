/*
 * Builds a single-select stock type filter whose options are stockTypeSelectionItems, each used as
 * both name and value.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.data.SearchFilterParcel
import com.torsavex.android.ext.asString
import com.torsavex.android.ext.stockTypeSelectionItems

/**
 * The starting index is the item matching the parcel's stock type string, or -1 when none matches.
 */
open class FilterStockTypeRefinement(searchFilterParcel: SearchFilterParcel,
                                label: String = context.getString(R.string.filter_stock)
) : SingleSelectRefinement(
    label,
    stockTypeSelectionItems.map { refinementOption(name = it, value = it) },
    stockTypeSelectionItems.indexOf((searchFilterParcel.stockType.asString()))
){
    override fun textForNoSelection(): String = context.getString(R.string.stocktype_no_selections)

    // Clearing reports index 0, the first stock type item.
    override fun selectedIndexOnClear(): Int = 0
}
