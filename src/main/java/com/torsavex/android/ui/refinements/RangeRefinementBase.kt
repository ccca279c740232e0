/*
 * Base for range refinements that adds a placeholder option named by the subclass's title.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.listingsearch.domain.RefinementId

/**
 * Enabled defaults to having options; the placeholder's value is the string "null", not a Kotlin
 * null.
 */
abstract class RangeRefinementBase(
    label: RefinementId,
    options: List<RefinementOption>,
    enabled: Boolean = options.isNotEmpty()
) : BaseRefinement(label, options, enabled) {

    abstract val title: String

    // Placeholder option that is selected while no real option is selected
    override fun createOption() =
        RefinementOption(
            name = title,
            value = "null",
            count = null,
            isSelected = !options.any { it.isSelected }
        )
}
