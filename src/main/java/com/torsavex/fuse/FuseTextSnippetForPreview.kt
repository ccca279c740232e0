package com.torsavex.fuse

import com.torsavex.fuse.models.FuseTextSnippet

/**
 * Public implementation of the snippet interface for use in callers' Preview composables.
 */
class FuseTextSnippetForPreview(
    override val text: String,
    override val color: String? = null,
    override val style: String = "medium",
    override val isLinkStyle: Boolean = false,
    override val onClick: (() -> Unit)? = null
) : FuseTextSnippet
