/*
 * Holds one header token run over items, each item its own token run.
 */
package com.torsavex.android.model

import kotlinx.collections.immutable.ImmutableList

data class RichTextDescriptionListItem(
    val header: ImmutableList<RichTextToken>,
    val items: List<ImmutableList<RichTextToken>>
)
