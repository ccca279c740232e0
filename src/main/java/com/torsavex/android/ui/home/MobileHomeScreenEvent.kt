/*
 * Defines the closed set of actions the home screen can report, as one sealed hierarchy, so a
 * `when` over it can be exhaustive. Events that carry data are data classes compared by value; the
 * rest are singleton objects.
 */
package com.torsavex.android.ui.home

import com.torsavex.android.listingsearch.filters.model.CommonSelectionSummaryCriterion
import com.torsavex.android.listingsearch.filters.model.Criterion
import com.torsavex.android.listingsearch.filters.model.CriterionChange
import com.torsavex.android.listingsearch.filters.model.LocationCriterion

internal sealed class MobileHomeScreenEvent {
    data class CriterionSuggestion(val criterionId: String): MobileHomeScreenEvent()
    /**
     * ResetAllButton, Reset and ResetAllAction each carry an optional location criterion alongside
     * the request.
     */
    data class ResetAllButton(val locationCriterion: LocationCriterion?) : MobileHomeScreenEvent()
    object DismissResetAllDialog: MobileHomeScreenEvent()
    /**
     * Both fields may be null; locationCriterion defaults to null, so callers can pass the row
     * alone.
     */
    data class CriterionRowSelected(val criterion: CommonSelectionSummaryCriterion?, val locationCriterion: LocationCriterion? = null): MobileHomeScreenEvent()
    data class Reset(val criterion: Criterion, val locationCriterion: LocationCriterion?) : MobileHomeScreenEvent()
    data class ResetAllAction(val locationCriterion: LocationCriterion?) : MobileHomeScreenEvent()
    data class CriterionSelected(val criterionChange: CriterionChange): MobileHomeScreenEvent()
    data class OnCarsonSearch(val input: String): MobileHomeScreenEvent()
    data object Search: MobileHomeScreenEvent()
    data object Retry : MobileHomeScreenEvent()
    data object GoBack : MobileHomeScreenEvent()
    data object DismissBottomSheet : MobileHomeScreenEvent()
    data object DismissErrorDialog : MobileHomeScreenEvent()
}
