/*
 * Draws the option group at a given list index: first an optional header, then one row per option.
 * The caller's function decides each row's trailing content, and every tap is forwarded to
 * onSelection with the tapped option.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torsavex.android.listingsearch.filters.model.CriterionOption
import com.torsavex.android.listingsearch.filters.model.CriterionOptionGroup
import com.torsavex.fuse.FuseListRow
import com.torsavex.fuse.LeadingContentType
import com.torsavex.fuse.TrailingContentType

class GroupItemContent(
    private val items: List<CriterionOptionGroup>,
    private val trailingContentType: (CriterionOption) -> TrailingContentType,
    private val onSelection: (CriterionOption) -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must lie within items; a stale or out-of-range index throws
        // IndexOutOfBoundsException.
        val group = items[index]
        group.header?.let { groupName ->
            GroupHeaderEntry(groupName)
        }
        // A selected option shows the link icon, and an option with a swatch colour gets that
        // colour as its leading swatch.
        group.options.forEach { criterionOption ->
            FuseListRow(
                text = criterionOption.title,
                prefix = criterionOption.subtitle,
                leadingContentType = criterionOption.swatchColor?.let { LeadingContentType.ColorSwatch(it) },
                trailingContentType = trailingContentType(criterionOption),
                showLinkIcon = criterionOption.isSelected,
                onClick = { onSelection(criterionOption) }
            )
        }
    }
}
