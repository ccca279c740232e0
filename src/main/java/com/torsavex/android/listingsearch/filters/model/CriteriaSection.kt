/*
 * Pairs a section title with the criteria listed under it.
 */
package com.torsavex.android.listingsearch.filters.model

data class CriteriaSection(val title: String, val criteria: List<Criterion>)
