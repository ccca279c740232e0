package com.torsavex.android.ui.refinements

/**
 * Extension to turn a String value to a Refinement Option
 *
 * If no value is passed on the optional valueParam, then it will be set to the same as the text display
 */
fun String.refinementOption(valueParam: String? = null, value: String) =
  RefinementOption(this, valueParam ?: this, value)
