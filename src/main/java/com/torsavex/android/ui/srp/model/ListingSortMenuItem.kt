/*
 * Pairs one sort option with its display title and a mutable selection flag.
 */
package com.torsavex.android.ui.srp.model

data class ListingSortMenuItem(
    val sortOption: SortOption,
    val title: String,
    var isSelected: Boolean
)
