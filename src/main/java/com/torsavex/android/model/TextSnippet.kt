package com.torsavex.android.model

import com.torsavex.fuse.models.FuseTextSnippet

/**
 * Data class representing a text snippet with styling and interaction properties.
 *
 * @param text The text content of the snippet
 * @param color The color of the text
 * @param style The style of the text
 * @param isLinkStyle Whether the text should be styled as a link
 * @param onClick Optional click handler for the text
 */
data class TextSnippet(
    override val text: String,
    override val color: String? = null,
    override val style: String? = null,
    override val isLinkStyle: Boolean = false,
    override val onClick: (() -> Unit)? = null,
) : FuseTextSnippet
