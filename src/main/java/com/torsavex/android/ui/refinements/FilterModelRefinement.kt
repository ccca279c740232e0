/*
 * Builds a multi-select model filter with a leading "All models" entry whose flag is always false,
 * then one option per model with flags in the same order. Each model option also carries its
 * make's value.
 */
package com.torsavex.android.ui.refinements

import android.content.Context
import com.torsavex.android.R
import com.torsavex.android.ext.formatWithHtml
import org.koin.core.context.GlobalContext

open class FilterModelRefinement(
    models: List<Pair<RefinementsViewModel.ModelOption, Boolean>>,
    label: String = context.getString(R.string.filter_model)
) : MultiSelectRefinement(
    label,
    modelRefinementOptions(models.map { it.first }),
    listOf(false).plus(models.map { it.second })
) {

    companion object {
        /**
         * Titles fill the refinement_text resource with the make name and "name (count)", so make
         * M and model X with count 5 give ("M", "X (5)"), then pass through formatWithHtml. The
         * Context comes from Koin, so Koin must already be started.
         */
        private fun modelRefinementOptions(models: List<RefinementsViewModel.ModelOption>): List<RefinementOption> =
            listOf(
                RefinementOption(
                    name = "All models",
                    title = "All models",
                    value = "all_models_ref"
                )
            )
                .plus(models.map { modelOption ->
                    RefinementOption(
                        name = modelOption.name,
                        title = GlobalContext.get().get<Context>().getString(R.string.refinement_text).format(
                            modelOption.make.name,
                            "${modelOption.name} (${modelOption.count})"
                        ).formatWithHtml(),
                        value = modelOption.value,
                        makeValue = modelOption.make.value
                    )
                })
    }
}
