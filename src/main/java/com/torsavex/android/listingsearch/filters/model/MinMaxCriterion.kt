package com.torsavex.android.listingsearch.filters.model

class MinMaxCriterion(
    id: String,
    title: String,
    enabled: Boolean,
    val options: List<CriterionOption>,
) : SelectionSummaryCriterion(id, title, enabled, rangeSummary(options))

// "min - max": first selected option with a non-blank value, then the last selected option overall.
private fun rangeSummary(options: List<CriterionOption>): String? {
    /**
     * Max is searched in the unfiltered list, so a selected blank-valued option can show as max;
     * no non-blank selection gives null.
     */
    return options
        .filterNot { it.value.isBlank() }
        .find { it.selected }
        ?.let { min -> options.findLast { it.selected }?.let { max -> "${min.title} - ${max.title}" } }
}
