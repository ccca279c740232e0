/*
 * Turns a per-group content type function into an index lookup over the given list of groups.
 */
package com.torsavex.android.listingsearch.filters.view

import com.torsavex.android.listingsearch.filters.model.CriterionOptionGroup

class ItemContentTypeAt(
    private val contentType: (CriterionOptionGroup) -> Any?,
    private val items: List<CriterionOptionGroup>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
