package com.torsavex.android.listingsearch.filters.model

class MinCriterion(
    id: String,
    title: String,
    enabled: Boolean,
    val options: List<CriterionOption>,
) : SelectionSummaryCriterion(id, title, enabled, minSelectedTitle(options))

// Title of the first selected option that has a non-blank value.
private fun minSelectedTitle(options: List<CriterionOption>): String? {
    /**
     * Blank-valued options are skipped; if nothing qualifying is selected, the summary is null.
     */
    return options
        .filterNot { it.value.isBlank() }
        .find { it.selected }
        ?.title
}
