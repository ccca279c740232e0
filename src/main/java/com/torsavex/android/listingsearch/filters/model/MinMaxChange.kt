/*
 * Records both bound options chosen for a MinMaxCriterion as one change.
 */
package com.torsavex.android.listingsearch.filters.model

data class MinMaxChange(val criterion: MinMaxCriterion, val min: CriterionOption, val max: CriterionOption) :
        CriterionChange()
