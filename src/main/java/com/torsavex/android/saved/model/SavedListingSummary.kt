/*
 * Pairs a saved listing's id with its save time and display text.
 */
package com.torsavex.android.saved.model

data class SavedListingSummary(
    val listingId: String,
    val savedAt: String,
    val savedAtDescription: String,
)
