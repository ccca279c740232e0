/*
 * Groups the sort options under one label for the selector.
 */
package com.torsavex.android.listingsearch.model

data class SortSelector(
    val label: String,
    val options: List<Sort>
)
