/*
 * Price history module for vehicle details, held as rich text tokens and text-icon models.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.RichTextToken
import com.torsavex.fuse.models.TextIconModel
import kotlinx.collections.immutable.ImmutableList

data class PriceHistoryModule(
  val header: TextIconModel?,
  val subHeader: ImmutableList<RichTextToken>?,
  val tableColumnLabels: List<ImmutableList<RichTextToken>>?,
  val date: List<ImmutableList<RichTextToken>>,
  val change: List<TextIconModel>,
  val price: List<ImmutableList<RichTextToken>>,
  val disclaimer: ImmutableList<RichTextToken>?
) : VehicleDetailModulesModel
