package com.torsavex.android.ui.refinements

/**
 * Extension to turn a String value to a Refinement Option
 *
 * If no value is passed on the optional valueParam, then it will be set to the same as the text display
 */
fun String.refinementOption(valueParam: String? = null, value: String) =
  RefinementOption(this, valueParam ?: this, value)

/**
 * Base of the label-keyed refinements (single, multi and range selects) that the refinement list
 * adapter shows: the options, and the row shown before them.
 */
abstract class Refinement(val label: String, val options: List<RefinementOption>, val isEnabled: Boolean = true) {
  abstract fun defaultRefinementOption(): RefinementOption

  // Positions in options that start selected; none unless a subclass says so.
  open fun initialSelections(): List<Int> = listOf()
}
