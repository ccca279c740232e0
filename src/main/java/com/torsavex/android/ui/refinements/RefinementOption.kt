/*
 * Data for one selectable refinement entry; displayText defaults to name, and isSelected is
 * mutable, so changing it alters equality and the owning refinement's selected lookups.
 */
package com.torsavex.android.ui.refinements

import java.util.Locale

data class RefinementOption(
    val name: String,
    val displayText: CharSequence = name,
    val value: String,
    val makeValue: String? = null,
    val modelValue: String? = null,
    val count: Int? = 0,
    var isSelected: Boolean = false,
    val colorCode: String? = null
) {
    val formattedCount: String get() = String.format(Locale.getDefault(), "%,d", count)
    val isNullValue: Boolean get() = value == "null"
}
