package com.torsavex.android.listingsearch.filters.model

import gf.KeywordList

/**
 * Data class equality and copy include keywords along with the Criterion fields.
 */
internal data class KeywordCriterion(
    override val id: String,
    override val title: String,
    override val enabled: Boolean,
    val keywords: KeywordList,
) : Criterion
