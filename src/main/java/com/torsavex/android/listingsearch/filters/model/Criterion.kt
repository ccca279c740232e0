/*
 * Shared id, title and enabled flag of every criterion; sealed.
 */
package com.torsavex.android.listingsearch.filters.model

sealed interface Criterion {
    val id: String
    val title: String
    val enabled: Boolean
}
