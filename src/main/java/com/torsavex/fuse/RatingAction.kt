package com.torsavex.fuse

/** What a rating shows after its stars: a link ([NavigateString]) or plain text ([UnionBoxString]). */
sealed interface RatingAction

data class UnionBoxString(val text: String) : RatingAction
