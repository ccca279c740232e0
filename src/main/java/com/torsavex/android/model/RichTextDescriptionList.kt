package com.torsavex.android.model

/**
 * A list of rich-text items, each a header with its bullet points (the deal gauge's analysis sections).
 */
data class RichTextDescriptionList(
    val items: List<RichTextDescriptionListItem>
)
