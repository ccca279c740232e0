/*
 * A closed set of user intents for the criteria screen. Parameterless events are singleton
 * objects, and events that carry data are data classes holding a Criterion or CriterionChange, so
 * a when over CriteriaAction can be exhaustive.
 */
package com.torsavex.android.listingsearch.filters.view

import selection.Criterion
import listingsearch.filters.selection.CriterionChange

sealed class CriteriaAction {
    data object Retry : CriteriaAction()
    data object GoBack : CriteriaAction()
    data object DismissErrorDialog : CriteriaAction()
    data class Reset(val criterion: Criterion) : CriteriaAction()
    data class CriterionSelected(val criterionChange: CriterionChange) : CriteriaAction()
    data object ResetAllButton : CriteriaAction()
    data object ResetAllAction : CriteriaAction()
    /**
     * Criterion is nullable, so handlers must accept a row selection event that carries no
     * criterion.
     */
    data class CriterionRowSelected(val criterion: Criterion?) : CriteriaAction()
    data object DismissBottomSheet : CriteriaAction()
    data object Search : CriteriaAction()
    data object DismissSuccessDialog : CriteriaAction()
}
