package com.torsavex.android.listingsearch.filters.model

/**
 * Data class equality covers every field, so changing only selected gives an unequal copy.
 */
data class CriterionOption(
    val title: String,
    val selected: Boolean,
    val enabled: Boolean,
    val value: String,
    val defaultOption: Boolean,
    val summary: String?,
    val color: Int?
) {
    /** The option that clears the criterion's selection: the one the back-end marks default. */
    val isClear: Boolean
        get() = defaultOption
}
