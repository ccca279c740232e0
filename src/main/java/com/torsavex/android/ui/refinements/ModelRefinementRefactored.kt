/*
 * Builds the model multi-select refinement from stock-type model groups. Each option gets a count
 * looked up in the flattened models list, and it is marked checked when its value appears in the
 * search's selected values. selectedModels later maps the checked option ids back onto copies of
 * the original groups.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId

class ModelRefinementRefactored constructor(
        val queryOptions: List<RefinementsQuery.StockTypeModel>,
        models: List<RefinementsQuery.Model>,
        selectedOptionsValueFromSearchParcel: List<String>,
        isEnabled: Boolean):
        MultiSelectRefinementRefactored<RefinementsQuery.StockTypeModel>(
        RefinementId.MODEL,
        queryOptions.toFilterOptions(models.flatMap { it.options ?: emptyList() }, selectedOptionsValueFromSearchParcel),
        isEnabled,
) {
    override val title: String
        get() = appContext().getString(R.string.model)

    // Every group is kept even when none of its options is checked, and such a group comes back
    // with an empty options list. A null options list also becomes empty.
    fun selectedModels(): List<RefinementsQuery.StockTypeModel> {
        val selectedModelIds = options.filter { it.checked }.map { it.id }
        return queryOptions.map { stockTypeModel ->
            stockTypeModel.copy(options = stockTypeModel.options?.filter {
                selectedModelIds.contains(it.value)
            }?: emptyList())
        }
    }

    companion object {
        private fun List<RefinementsQuery.StockTypeModel>.toFilterOptions(options: List<RefinementsQuery.Option>,
                                                                        selectedOptions: List<String>): List<RefinementOption> {
            // Each count comes from the first flattened option with the same value and defaults to
            // 0 when none matches. A group with null options adds nothing.
            val refinementOptions = flatMap { stockTypeModel ->
                stockTypeModel.options?.map { option ->
                    RefinementOption(
                            value = option.name,
                            count = options.firstOrNull { it.value == option.value }?.count
                                    ?: 0,
                            group = stockTypeModel.model.name,
                            id = option.value,
                            checked = selectedOptions.contains(option.value)
                    )
                } ?: emptyList()

            }
            // Options of each group are sorted by their value, ignoring case
            return refinementOptions.groupBy { it.group }
                    .values.flatMap { options ->
                        options.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.value })
                    }
        }
    }
}
