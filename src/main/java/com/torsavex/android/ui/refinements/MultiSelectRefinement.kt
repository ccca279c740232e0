package com.torsavex.android.ui.refinements

/**
 * selectedIndices holds one flag per option, matched by position; null means nothing starts
 * selected.
 */
open class MultiSelectRefinement(
  label: String,
  options: List<RefinementOption>,
  val selectedIndices: List<Boolean>?
) : Refinement(label, options) {

  /**
   * Returns initial multi-selections
   *
   * These are the indices of the entries marked true in selectedIndices
   */
  override fun initialSelections(): List<Int> =
    selectedIndices?.mapIndexedNotNull { index, isSelected ->
      if (isSelected) index else null
    } ?: listOf()

  override fun defaultRefinementOption(): RefinementOption = RefinementOption(name = "", value = "")
}
