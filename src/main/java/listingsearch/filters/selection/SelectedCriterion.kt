/*
 * Pairs the criterion a user chose with an optional suggested criterion.
 */
package listingsearch.filters.selection

data class SelectedCriterion(val selectedCriterion: CriteriaAction, val suggestedCriterion: CriteriaAction?)
