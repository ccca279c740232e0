/*
 * Criterion whose options come in groups, summarised by the titles of its selected options.
 */
package com.torsavex.android.listingsearch.filters.model

abstract class OptionCriterion(
    override val id: String,
    override val title: String,
    override val enabled: Boolean,
    val options: List<CriterionOptionGroup>,
) : SelectionSummaryCriterion {
    /**
     * Computed once at construction from the options passed in.
     */
    override val summary: String? = optionSummary(options)
}

private fun optionSummary(options: List<CriterionOptionGroup>): String {
    // Flattens every group in order and joins selected titles; A, B, C, D selected gives "A, B, C,
    // ...", none gives an empty string.
    return options
        .flatMap { it.options }
        .filter { it.selected }
        .joinToString(limit = 3) { it.title }
}
