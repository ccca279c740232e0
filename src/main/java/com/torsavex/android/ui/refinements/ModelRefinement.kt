/*
 * Flattens every stock-type model's options into one list of refinement options tagged with their
 * make value. Counts come from the options of the given models, and names are sorted
 * case-insensitively within each make. selectedModels works the other way, copying each stock-type
 * model with only its selected options kept.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.listingsearch.domain.RefinementId
import app.graphql.operations.RefinementsQuery.Model
import app.graphql.operations.RefinementsQuery.Option
import app.graphql.operations.RefinementsQuery.StockTypeModel
import java.util.Comparator

/**
 * Models with null options add nothing to the list used for counts.
 */
class ModelRefinement(
    private val queryOptions: List<StockTypeModel>,
    models: List<Model>,
    selectedOptionsValueFromSearchParcel: List<String>,
    existingSelections: Boolean
) : OptionsRefinement(
    RefinementId.MODEL,
    toItems(queryOptions, models.flatMap { it.options ?: listOf() }, selectedOptionsValueFromSearchParcel),
    existingSelections
) {
    override val queryName: String
        get() = AppContextHolder.context.getString(R.string.refinement_model)

    // Every StockTypeModel stays in the result even when none of its options is selected. Its
    // options then become an empty list, and so does a null list.
    val selectedModels: List<StockTypeModel>
        get() = options.filter { it.isSelected }
            .map { it.value }
            .let { selected -> queryOptions.map { it.copy(options = it.options?.filter { selected.contains(it.value) } ?: listOf()) } }

    companion object {
        /**
         * groupBy keeps groups in the order each make value first appears, so makes stay in query
         * order and only names within a make are sorted. For example, "b" and "A" under one make
         * become "A", "b".
         */
        private fun toItems(
            stockTypeModels: List<StockTypeModel>,
            modelOptions: List<Option>,
            selectedValues: List<String>
        ): List<RefinementOption> =
            stockTypeModels.flatMap { stockTypeModel ->
                stockTypeModel.options
                    ?.map {
                        // find uses the first model option with a matching value, and no match
                        // gives a count of 0.
                        RefinementOption(
                            it.name,
                            value = it.value,
                            count = modelOptions.find { opt -> opt.value == it.value }?.count ?: 0,
                            makeValue = stockTypeModel.make.value,
                            isSelected = selectedValues.contains(it.value)
                        )
                    }
                    ?: listOf()
            }.groupBy { it.makeValue }.values.flatMap { it.sortedWith(OptionComparator(String.CASE_INSENSITIVE_ORDER)) }

        /**
         * Compares only option names, using the given string comparator.
         */
        private class OptionComparator(private val comparator: Comparator<String>) : Comparator<RefinementOption> {
            override fun compare(o1: RefinementOption, o2: RefinementOption) =
                comparator.compare(o1.name, o2.name)
        }
    }
}
