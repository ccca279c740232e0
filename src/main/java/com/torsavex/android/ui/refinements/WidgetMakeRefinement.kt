/*
 * Widget make refinement with the label "Make" that shows the all-makes text when nothing is
 * selected.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R

class WidgetMakeRefinement(makes: List<Pair<RefinementsViewModel.Make, Boolean?>>) : FilterMakeRefinement(makes, "Make") {
    public override fun textForNoSelection(): String = context.getString(R.string.all_makes)
}
