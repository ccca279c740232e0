package com.torsavex.fuse.models

/** One run of a FuseText: its colour key, style name, and whether it is a link. */
interface FuseTextSnippet {
    val text: String
    val color: String?
    val style: String?
    val isLinkStyle: Boolean
    val onClick: (() -> Unit)?
}
