/*
 * Extends Criterion with nullable summary text, grouped options, soft-search settings and an
 * optional suggestion.
 */
package com.torsavex.android.listingsearch.filters.model

interface SelectionSummaryCriterion : Criterion {

    val summary: String?
    val optionsSoftSearchable: Boolean
    val softSearchPrompt: String?
    val optionGroups: List<CriterionOptionGroup>
    val suggestedCriteria: SuggestedCriteria?
}
