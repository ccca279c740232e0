/*
 * Records the option chosen for a single-select criterion as a CriterionChange.
 */
package com.torsavex.android.listingsearch.filters.model

data class SingleSelectChange(
    val criterion: SingleSelectCriterion,
    val option: CriterionOption,
) : CriterionChange()
