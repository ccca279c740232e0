/*
 * Widget model refinement with the widget models label that shows the all-models text when nothing
 * is selected.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R

class WidgetModelRefinement(
    models: List<Pair<RefinementsViewModel.ModelOption, Boolean?>>
) : FilterModelRefinement(models, context.getString(R.string.widget_models)) {
    public override fun textForNoSelection(): String = context.getString(R.string.all_models)
}
