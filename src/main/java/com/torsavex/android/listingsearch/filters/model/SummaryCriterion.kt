/*
 * Extends Criterion with a summary string that may be null.
 */
package com.torsavex.android.listingsearch.filters.model

interface SummaryCriterion : Criterion {
    val summary: String?
}
