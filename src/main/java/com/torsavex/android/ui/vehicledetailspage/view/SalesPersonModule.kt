/*
 * Holds display data for one salesperson entry: a rich-text name, an optional position, an image
 * and an optional rating, plus selection state and a value. By default the entry is unselected and
 * shows a radio button.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import com.torsavex.android.model.RichTextToken
import com.torsavex.fuse.RatingModel
import com.torsavex.fuse.models.ImageModel

import kotlinx.collections.immutable.ImmutableList

data class SalesPersonModule(
    val name: ImmutableList<RichTextToken>,
    val position: ImmutableList<RichTextToken>?,
    val image: ImageModel,
    val ratingModel: RatingModel? = null,
    val selected: Boolean = false,
    val value: String? = null,
    val showRadioButton: Boolean = true,
)
