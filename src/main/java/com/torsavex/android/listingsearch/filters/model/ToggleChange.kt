/*
 * Records the new enabled state of a toggle criterion as a CriterionChange.
 */
package com.torsavex.android.listingsearch.filters.model

data class ToggleChange(
    val criterion: ToggleCriterion,
    val enabled: Boolean,
) : CriterionChange()
