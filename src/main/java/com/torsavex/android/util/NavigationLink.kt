package com.torsavex.android.util

/**
 * A link inside a text, named by where it leads.
 */
data class NavigationLink(
    val destination: String,
)
