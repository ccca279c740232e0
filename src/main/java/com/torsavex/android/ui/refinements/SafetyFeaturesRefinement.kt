package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.utils.format

/**
 * There is no "all" entry here, so no leading false is added. Null flags are read as unselected.
 */
class SafetyFeaturesRefinement(
    options: List<Pair<RefinementsQuery.SafetyFeature, Boolean?>>
) : MultiSelectRefinement(
    context.getString(R.string.safety),
    refinementOptions(options),
    options.map { it.second ?: false }
) {

    companion object {
        /**
         * Each title appends the formatted count to the safety feature name.
         */
        private fun refinementOptions(options: List<Pair<RefinementsQuery.SafetyFeature, Boolean?>>): List<RefinementOption> =
            options.map { (safetyFeature, _) ->
                RefinementOption(
                    name = safetyFeature.name,
                    displayText = "${safetyFeature.name} (${safetyFeature.count.format()})",
                    value = safetyFeature.value
                )
            }
    }
}
