package com.torsavex.android.listingsearch.filters.model


/**
 * Represents a filter criterion which allows for a summary to be displayed, can be enabled or disabled, and has a set of filter option groups.
 */

data class CommonSelectionSummaryCriterion(
    override val id: String,
    override val title: String,
    override val enabled: Boolean,
    override val summary: String?,
    override val optionsSoftSearchable: Boolean,
    override val softSearchPrompt: String?,
    override val optionGroups: List<CriterionOptionGroup>,
    override val suggestedCriteria: SuggestedCriteria?,
    val type: Type
) : SelectionSummaryCriterion {
    /**
     * Each secondary constructor of MultiSelectCriterion and SingleSelectCriterion fixes one
     * value, but their primary constructors accept a common instance of either type.
     */
    enum class Type {
        MULTI_SELECT,
        SINGLE_SELECT
    }

}
