/*
 * Pairs a multi-select criterion with the option a change applies to.
 */
package listingsearch.filters.selection

import com.torsavex.android.listingsearch.filters.model.MultiSelectCriterion

data class MultiSelectChange(
    val criterion: MultiSelectCriterion,
    val option: CriterionOptions
) : CriterionChange()
