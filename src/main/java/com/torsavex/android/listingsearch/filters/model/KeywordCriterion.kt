/*
 * Criterion whose value is a keyword set; internal, so only this module uses it.
 */
package com.torsavex.android.listingsearch.filters.model


internal data class KeywordCriterion(
    override val id: String,
    override val title: String,
    override val enabled: Boolean,
    val keywords: Set<String>,
) : Criterion
