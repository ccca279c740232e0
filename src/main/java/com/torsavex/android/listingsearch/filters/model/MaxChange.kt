/*
 * Records the maximum option chosen for a MaxCriterion as a CriterionChange.
 */
package com.torsavex.android.listingsearch.filters.model

data class MaxChange(val criterion: MaxCriterion, val max: CriterionOption) : CriterionChange()
