package app.search

import com.torsavex.android.ui.srp.model.SortOption

/**
 * Data class to represent a sort selection
 */
data class ListingSortMenuItem(
    val sortOption: SortOption, val title: String, var isSelected: Boolean
)
