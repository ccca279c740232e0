/*
 * Builds the sheet as one lazy column: a soft search header first, then one entry per filter
 * group, then a shared footer. Groups are drawn by ItemContentLambda with the option groups,
 * trailing state function and selection callback held here. The header shows only while enabled is
 * true.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsavex.android.components.SelectionState
import listingsearch.filters.selection.CriterionOptions
import listingsearch.filters.selection.FilterGroup
import composable.ComposableContent

/**
 * Content of the criteria modal sheet.
 */
internal class SheetContent(
    private val optionGroups: List<FilterGroup>,
    private val modalSheetScope: ColumnScope,
    private val enabled: Boolean,
    private val softSearchValue: String,
    private val softSearchPlaceholder: String,
    private val onSoftSearch: (String) -> Unit,
    private val trailingContentType: (CriterionOptions) -> SelectionState?,
    private val onSelection: (CriterionOptions?) -> Unit,
) : ComposableContent<PaddingValues> {
    private fun LazyListScope.buildOptionGroups() {
        item {
            with(
                SoftSearchHeader(
                    scope = modalSheetScope,
                    searchList = enabled,
                    softSearchValue = softSearchValue,
                    softSearchPlaceholder = softSearchPlaceholder,
                    onSoftSearch = onSoftSearch,
                ),
            ) { Render() }
        }
        // A null key makes the list key entries by position, and ItemsDefaultKey gives every group
        // a null content type; e.g. three groups yield five entries: the header at 0, groups at 1
        // to 3 and the footer at 4.
        items(
            optionGroups.size,
            null,
            ItemContentTypeLambda(ItemsDefaultKey, optionGroups),
        ) { index ->
            with(ItemContentLambda(optionGroups, trailingContentType, onSelection)) { Render(index) }
        }
        item(content = CriteriaScreenSingletons.sheetFooter)
    }

    @Composable
    override fun PaddingValues.Render() {
        val sheetPadding = this
        // The padding receiver is applied before fillMaxSize, so the list fills the space left
        // inside it.
        LazyColumn(
            modifier = Modifier.padding(sheetPadding).fillMaxSize(),
        ) {
            buildOptionGroups()
        }
    }
}
