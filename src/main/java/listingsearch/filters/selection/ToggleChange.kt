/*
 * Pairs a toggle criterion with the enabled value a change sets.
 */
package listingsearch.filters.selection

data class ToggleChange(
    val criterion: ToggleCriterion,
    val enabled: Boolean
) : CriterionChange()
