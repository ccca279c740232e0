/*
 * Pairs a keyword criterion with a keyword set as one CriterionChange.
 */
package com.torsavex.android.listingsearch.filters.model

internal data class KeywordChange(
    val criterion: KeywordCriterion,
    val keywords: Set<String>
) : CriterionChange()
