/*
 * Holds a text run with an optional color, an optional style and click interactions;
 * toTextSnippets treats it as a link only if that list is non-empty.
 */
package com.torsavex.android.model

import com.torsavex.android.model.interaction.HasClickInteractions
import kotlinx.collections.immutable.ImmutableList

data class RichTextToken(
    override val onClickInteractions: ImmutableList<ClickInteractionModel>,
    val text: String,
    val color: String? = null,
    val style: String? = null
) : HasClickInteractions
