package com.torsavex.android.ui.refinements

/**
 * Example implementation of a refinement (which is a part of Search criteria)
 *
 * This would let you choose one to select one option of a refinement - ie in the NotImplementedRefinement case,
 * you could select one "Not implemented"'s option.
 */
class NotImplementedRefinement : SingleSelectRefinementRefactored<Any>(
  label = "Not implemented yet",
  options = listOf() // This should be a list of Refinement Options
) {

  /**
   * With no options and selectedOption always null, this is the only text shown, and it stays
   * empty.
   */
  override fun defaultOptionText(): String = "" // Leave blank, or return placeholder text if a RefinementOption is not selected

  /**
   * Nothing is ever selected
   */
  override val selectedOption: Any?
    get() = null

}
