/*
 * Location criterion with a zip code, its validation message and a nested single-select radius
 * criterion.
 */
package com.torsavex.android.listingsearch.filters.model

data class LocationCriterion(
    override val id: String,
    override val title: String,
    override val enabled: Boolean,
    val radiusCriterion: SingleSelectCriterion,
    val zipCode: String?,
    val zipCodeTitle: String,
    val zipValidationErrorMessage: String?,
) : Criterion {
    /**
     * Flattens all option groups into one list and returns the first selected option, or null if
     * none is selected.
     */
    fun selectedRadiusOptionOrNull() =
        radiusCriterion.optionGroups
            .fold(mutableListOf<CriterionOption>()) { list, group ->
                list.apply { addAll(group.options) }
            }
            .find { it.selected }
}
