/*
 * Groups a rich-text title and description with an optional icon and button for a suggested
 * filters block.
 */
package com.torsavex.android.model

import kotlinx.collections.immutable.ImmutableList

data class SuggestedFiltersModel(
    val title: ImmutableList<RichTextToken>,
    val description: ImmutableList<RichTextToken>,
    val carsonIcon: String?,
    val button: SDUIButton?,
)
