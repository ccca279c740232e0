package com.torsavex.android.listingsearch.filters.model

import listingsearch.filters.selection.RangeCriterion
import listingsearch.filters.selection.SuggestedCriteria

/**
 * RangeCriterion members come from common. The generated equals, hashCode and copy cover only
 * common.
 */
data class SingleSelectCriterion(val common: CommonSelectionSummaryCriterion) : RangeCriterion by common {

    /**
     * Always tags the wrapped criterion SINGLE_SELECT. The primary constructor does not check the
     * type.
     */
    constructor(
        id: String,
        title: String,
        enabled: Boolean,
        summary: String?,
        optionsSoftSearchable: Boolean,
        softSearchPrompt: String?,
        optionGroups: List<*>,
        suggestedCriteria: SuggestedCriteria?
    ) : this(
        CommonSelectionSummaryCriterion(
            id,
            title,
            enabled,
            summary,
            optionsSoftSearchable,
            softSearchPrompt,
            optionGroups,
            suggestedCriteria,
            CommonSelectionSummaryCriterion.Type.SINGLE_SELECT
        ))

    /**
     * Delegation forwards only RangeCriterion members, and optionGroups is not overridden from it,
     * so it is exposed here.
     */
    val optionGroups: List<*>
        get() = common.optionGroups
}
