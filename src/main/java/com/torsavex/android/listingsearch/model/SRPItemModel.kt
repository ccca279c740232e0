package com.torsavex.android.listingsearch.model

/**
 * Sealed, so every item kind is known and a when over them can be exhaustive.
 */
sealed interface SRPItemModel {
    val key: String
}
