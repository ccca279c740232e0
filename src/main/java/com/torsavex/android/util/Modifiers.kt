package com.torsavex.android.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.onClick

/**
 * Use this Modifier for [Modifier.semantics], in case we want set [contentDescription] or [Text]
 * but we don't want the content become accessible. Specially with resource string like `Price`
 * we need to use this since we want avoid TalkBack to read "Price" when it's focusing on
 * elements whose the content represents a price value.
 */
fun Modifier.semanticModifier(content: String? = null): Modifier {
    // A null content returns the receiver unchanged, keeping its child semantics.
    val modifierContent = content ?: return this
    // Drops the children's semantics so TalkBack reads only content, not child labels.
    return clearAndSetSemantics {
        contentDescription = modifierContent
        onClick(label = modifierContent, action = null)
        focused = true
    }
}
