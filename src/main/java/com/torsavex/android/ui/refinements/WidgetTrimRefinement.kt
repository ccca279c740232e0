/*
 * Widget trim refinement that passes the trims, the trim choices and the widget trims label
 * straight to the filter trim refinement.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery

class WidgetTrimRefinement(
    trims: List<RefinementsQuery.Trim>,
    trimOptions: List<Pair<String, Boolean?>>
) : FilterTrimRefinement(trims, trimOptions, context.getString(R.string.widget_trims))
