/*
 * Turns a per-group key function into an index lookup; an out-of-range index throws.
 */
package com.torsavex.android.listingsearch.filters.view

import com.torsavex.android.listingsearch.filters.model.CriterionOptionGroup

class ItemKeyAt(
    private val key: (CriterionOptionGroup) -> Any,
    private val items: List<CriterionOptionGroup>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
