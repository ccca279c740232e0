package com.torsavex.android.listingsearch.filters.model

/**
 * Sealed, so a when over Criterion must cover every subtype in this module.
 */
internal sealed interface Criterion {
    val id: String
    val title: String
    val enabled: Boolean
}
