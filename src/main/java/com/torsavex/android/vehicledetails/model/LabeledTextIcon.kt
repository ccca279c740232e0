package com.torsavex.android.vehicledetails.model

/**
 * Every field may be null; links and text default to null when omitted.
 */
data class LabeledTextIcon(
    val label: String?,
    val icon: String?,
    val links: List<LinkedTextSnippet>? = null,
    val text: String? = null,
)
