/*
 * Returns null for every filter group it is given.
 */
package com.torsavex.android.listingsearch.filters.view

import listingsearch.filters.selection.FilterGroup

internal object ItemsDefaultKey : Function1<FilterGroup, Nothing?> {
    override fun invoke(filterGroup: FilterGroup): Nothing? = null
}
