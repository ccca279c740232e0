/*
 * Pairs a plain text-icon with an immutable list of click interactions attached to it.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.ClickInteractionModel
import com.torsavex.fuse.models.TextIconModel

import kotlinx.collections.immutable.ImmutableList

data class PhoneModel(
    val textIconModel: TextIconModel.Plain,
    val onClickInteractions: ImmutableList<ClickInteractionModel>,
)
