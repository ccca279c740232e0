/*
 * Gives single-choice-free multi-select criteria their own type while storing every field in one
 * CommonSelectionSummaryCriterion; the secondary constructor is the path that sets that value's
 * type tag to MULTI_SELECT.
 */
package com.torsavex.android.listingsearch.filters.model


/**
 * SelectionSummaryCriterion members come from common. The generated equals, hashCode and copy cover only
 * common.
 */
data class MultiSelectCriterion(val common: CommonSelectionSummaryCriterion) : SelectionSummaryCriterion by common {

    /**
     * Takes every CommonSelectionSummaryCriterion field except type, passes them through in the
     * same order and supplies MULTI_SELECT as the last argument.
     */
    constructor(
        id: String,
        title: String,
        enabled: Boolean,
        summary: String?,
        optionsSoftSearchable: Boolean,
        softSearchPrompt: String?,
        optionGroups: List<CriterionOptionGroup>,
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
            CommonSelectionSummaryCriterion.Type.MULTI_SELECT
        ))
}
