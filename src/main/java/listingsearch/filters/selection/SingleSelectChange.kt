/*
 * Pairs a single-select criterion with the option a change applies to.
 */
package listingsearch.filters.selection

import com.torsavex.android.listingsearch.filters.model.SingleSelectCriterion

data class SingleSelectChange(
    val criterion: SingleSelectCriterion,
    val option: CriterionOptions
) : CriterionChange()
