/*
 * A sort option with its label, value and selection flag.
 */
package com.torsavex.android.listingsearch.model

data class Sort(
    val label: String,
    val value: String,
    val isSelected: Boolean
)
