package com.torsavex.android.vehicledetails.model

import com.torsavex.fuse.models.TextIconModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Date, change and price are separate lists, and nothing here checks that their sizes match.
 */
data class PriceHistoryModule(
  val header: TextIconModel?,
  val subHeader: ImmutableList<AnnotationModel?>?,
  val tableColumnLabels: List<String>?,
  val date: List<String>,
  val change: List<PriceHistoryModuleChangeModel?>,
  val price: List<String>,
  val disclaimer: ImmutableList<AnnotationModel?>?
) : VehicleDetailModulesModel
