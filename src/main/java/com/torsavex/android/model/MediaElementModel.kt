/*
 * Attaches a list of click interactions to an image through HasClickInteractions, the same
 * interface that rich text tokens and buttons use.
 */
package com.torsavex.android.model

import com.torsavex.android.model.interaction.HasClickInteractions
import com.torsavex.fuse.models.ImageModel
import kotlinx.collections.immutable.ImmutableList

data class MediaElementModel(
    val media: ImageModel,
    override val onClickInteractions: ImmutableList<ClickInteractionModel>
) : HasClickInteractions
