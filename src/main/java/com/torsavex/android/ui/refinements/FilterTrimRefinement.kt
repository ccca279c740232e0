/*
 * Builds a multi-select trim filter by flattening every trim's options into one list after a fixed
 * "All trims" entry. Each trim option carries its make and model values next to its own value. Its
 * title fills refinement_text with "make model" and the trim name with its formatted count, then
 * passes through formatWithHtml.
 */
package com.torsavex.android.ui.refinements

import android.content.Context
import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.utils.format
import com.torsavex.android.ext.formatWithHtml
import org.koin.core.context.GlobalContext

/**
 * Flags are trimOptions with null flags read as unselected, behind a leading false for "All
 * trims". They line up only if trimOptions follows the flattened trim order.
 */
open class FilterTrimRefinement(
    trims: List<RefinementsQuery.Trim>,
    trimOptions: List<Pair<String, Boolean?>>,
    label: String = context.getString(R.string.filter_trim)
) : MultiSelectRefinement(
    label,
    trimRefinementOptions(trims),
    listOf(false).plus(trimOptions.map { it.second ?: false })
) {
    companion object {
        /**
         * Trims whose options are null add no entries, so the flags shift out of line unless
         * trimOptions leaves those trims out too.
         */
        private fun trimRefinementOptions(trims: List<RefinementsQuery.Trim>): List<RefinementOption> {
            // "All trims" stays at index 0 so it lines up with the leading false flag.
            val trimOptions = listOf(
                RefinementOption(
                    name = "All trims",
                    title = "All trims",
                    value = "all_trims_ref"
                )
            ).plus(trims.flatMap { trim ->
                trim.options?.map { trimOption ->
                    RefinementOption(
                        name = trimOption.name,
                        title = GlobalContext.get().get<Context>().getString(R.string.refinement_text).format(
                            "${trim.make.name} ${trim.model.name}",
                            "${trimOption.name} (${trimOption.count.format()})"
                        ).formatWithHtml(),
                        value = trimOption.value,
                        makeValue = trim.make.value,
                        modelValue = trim.model.value
                    )
                }
                    .orEmpty()
            })

            return trimOptions
        }
    }

}
