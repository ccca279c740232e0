/*
 * Change event pairing a multi-select criterion with the option it concerns.
 */
package com.torsavex.android.listingsearch.filters.model

data class MultiSelectChange(
    val criterion: MultiSelectCriterion,
    val option: CriterionOption,
) : CriterionChange()
