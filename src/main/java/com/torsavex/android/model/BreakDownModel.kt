/*
 * Pairs optional rich-text tokens with an optional rating for one breakdown entry.
 */
package com.torsavex.android.model

import com.torsavex.fuse.RatingModel
import kotlinx.collections.immutable.ImmutableList

data class BreakDownModel(
    val richTexts: ImmutableList<RichTextToken>?,
    val ratingModel: RatingModel?
)
