/*
 * Closed set of events the criteria screen can emit; because the class is sealed, a `when` over it
 * can be exhaustive without an else branch.
 */
package com.torsavex.android.listingsearch.filters.model

sealed class CriteriaScreenEvent {
    data object ResetAllButton : CriteriaScreenEvent()
    data object ResetAllAction : CriteriaScreenEvent()
    data object Search : CriteriaScreenEvent()
    data object GoBack : CriteriaScreenEvent()
    /**
     * The criterion is nullable, so handlers must accept a row selection that carries none.
     */
    data class CriterionRowSelected(val criterion: Criterion?) : CriteriaScreenEvent()
    data class CriterionSelected(val criterionChange: CriterionChange) : CriteriaScreenEvent()
    data class Reset(val criterion: Criterion) : CriteriaScreenEvent()

    /**
     * These events carry no data, so each is one shared object.
     */
    data object DismissSuccessDialog : CriteriaScreenEvent()
    data object DismissErrorDialog : CriteriaScreenEvent()
    data object DismissBottomSheet : CriteriaScreenEvent()
    data object Retry : CriteriaScreenEvent()
}
