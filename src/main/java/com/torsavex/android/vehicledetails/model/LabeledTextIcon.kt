package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.TextSnippet

/**
 * Every field may be null; links and text default to null when omitted.
 */
data class LabeledTextIcon(
    val label: String?,
    val icon: String?,
    val links: List<TextSnippet>? = null,
    val text: String? = null,
)
