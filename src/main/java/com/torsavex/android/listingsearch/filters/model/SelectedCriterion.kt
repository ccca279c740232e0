package com.torsavex.android.listingsearch.filters.model

/**
 * Pairs a selected criterion with an optional suggested criterion.
 */
data class SelectedCriterion(
    val selectedCriterion: Criterion,
    val suggestedCriterion: Criterion?,
)
