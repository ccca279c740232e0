package com.torsavex.android.listingsearch.filters.model

class MaxCriterion(
    id: String,
    title: String,
    enabled: Boolean,
    val options: List<CriterionOption>,
) : SelectionSummaryCriterion(id, title, enabled, maxSelectedTitle(options))

// Title of the last selected option that has a non-blank value.
private fun maxSelectedTitle(options: List<CriterionOption>): String? {
    /**
     * Selected blank-valued options never become the summary; if no qualifying option is selected,
     * the summary is null.
     */
    return options
        .filterNot { it.value.isBlank() }
        .findLast { it.selected }
        ?.title
}
