/*
 * Lists the user actions the criteria screen can report, as a sealed class, so a `when` over an
 * event must cover every case. Object events carry no data, and the three data classes carry the
 * criterion or change that the action concerns.
 */
package com.torsavex.android.listingsearch.filters.view

import com.torsavex.android.listingsearch.filters.model.Criterion
import com.torsavex.android.listingsearch.filters.model.CriterionChange

sealed class CriteriaScreenEvent {
    data object Retry : CriteriaScreenEvent()

    data object Search : CriteriaScreenEvent()

    data object ResetAllButton : CriteriaScreenEvent()

    data object ResetAllAction : CriteriaScreenEvent()

    data object DismissSuccessDialog : CriteriaScreenEvent()

    data object DismissErrorDialog : CriteriaScreenEvent()

    data object DismissBottomSheet : CriteriaScreenEvent()

    data object GoBack : CriteriaScreenEvent()

    /**
     * The criterion here may be null, while Reset requires a non-null one.
     */
    data class CriterionRowSelected(val criterion: Criterion?) : CriteriaScreenEvent()

    data class CriterionSelected(val criterionChange: CriterionChange) : CriteriaScreenEvent()

    data class Reset(val criterion: Criterion) : CriteriaScreenEvent()
}
