/*
 * Flattens each trim's options into refinement options tagged with the trim's make and model
 * names, then sorts them case-insensitively by name within each model-name group. The enabled flag
 * goes to the base class unchanged. getSelectedTrims returns a copy of every trim, keeping only
 * options whose value is among the selected ones.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.listingsearch.domain.RefinementId
import app.graphql.operations.RefinementsQuery.Trim
import java.util.Comparator

class TrimRefinement(
    private val queryOptions: List<Trim>,
    selectedOptionsValueFromSearchParcel: List<String>,
    enabled: Boolean
) :
    OptionsRefinement(RefinementId.TRIM, toItems(queryOptions, selectedOptionsValueFromSearchParcel), enabled) {
    override val queryName: String
        get() = AppContextHolder.context.getString(R.string.refinement_trim)

    // Each trim keeps only its selected options
    fun getSelectedTrims(): List<Trim> =
        options.filter { it.isSelected }
            .let { selected ->
                queryOptions.map { trim ->
                    trim.copy(
                        options = trim.options?.filter { selected.map { opt -> opt.value }.contains(it.value) } ?: emptyList()
                    )
                }
            }

    companion object {
        /**
         * Groups by model name in order of first appearance. Trims whose models share a name, even
         * under different makes, are therefore sorted together as one group.
         */
        private fun toItems(queryOptions: List<Trim>, selectedValues: List<String>): List<RefinementOption> =
            queryOptions.flatMap { trim ->
                trim.options?.let {
                    it.map {
                        RefinementOption(
                            it.name,
                            value = it.value,
                            count = it.count,
                            makeValue = trim.make.name,
                            modelValue = trim.model.name,
                            isSelected = selectedValues.contains(it.value)
                        )
                    }
                } ?: listOf()
            }
                .groupBy { it.modelValue }.values
                .flatMap { it.sortedWith(OptionComparator(String.CASE_INSENSITIVE_ORDER)) }

        /**
         * Orders by name only, and sortedWith is stable, so equal names keep their query order.
         */
        private class OptionComparator(private val comparator: Comparator<String>) : Comparator<RefinementOption> {
            override fun compare(o1: RefinementOption, o2: RefinementOption) =
                comparator.compare(o1.name, o2.name)
        }
    }
}
