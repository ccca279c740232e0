/*
 * Records the minimum option chosen for a MinCriterion as a CriterionChange.
 */
package com.torsavex.android.listingsearch.filters.model

data class MinChange(val criterion: MinCriterion, val min: CriterionOption) : CriterionChange()
