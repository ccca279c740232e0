/*
 * Forwards the bound option to onSelection on each check change, whether the new state is checked
 * or unchecked.
 */
package com.torsavex.android.listingsearch.filters.view

import listingsearch.filters.selection.CriterionOptions

internal class SelectionCallback(
    val onSelection: (CriterionOptions?) -> Unit,
    val option: CriterionOptions,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onSelection(option)
    }
}
