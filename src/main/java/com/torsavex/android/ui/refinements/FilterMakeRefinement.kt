/*
 * Builds a multi-select make filter whose options start with a fixed "All makes" entry, followed
 * by one option per make in input order. The flag list gets a leading false for that entry, so
 * [(A,true),(B,false)] yields options [All makes, A, B] and flags [false, true, false].
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R

open class FilterMakeRefinement(
    makes: List<Pair<RefinementsViewModel.Make, Boolean>>,
    label: String = context.getString(R.string.filter_make)
) :
    MultiSelectRefinement(
        label,
        makeRefinementOptions(makes.map { it.first }),
        listOf(false).plus(makes.map { it.second })
    ) {

    companion object {
        private fun makeRefinementOptions(makes: List<RefinementsViewModel.Make>): List<RefinementOption> =
            listOf(
                RefinementOption(
                    name = "All makes",
                    title = "All makes",
                    value = "all_makes_ref"
                )
            )
                .plus(makes.map { make ->
                    refinementOption(
                        name = make.name,
                        value = make.value
                    )
                })
    }
}
