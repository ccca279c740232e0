/*
 * Holds a list of criterion options under a title that may be null.
 */
package com.torsavex.android.listingsearch.filters.model

data class CriterionOptionGroup(
    val title: String?,
    val options: List<CriterionOption>
)
