/*
 * Wraps the soft search field in an animated block that shows it only while searchList is true,
 * for use as a lazy list item.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import composable.ComposableContent

internal class SoftSearchHeader(
    val scope: ColumnScope,
    val searchList: Boolean,
    val softSearchValue: String,
    val softSearchPlaceholder: String,
    val onSoftSearch: (String) -> Unit,
) : ComposableContent<LazyItemScope> {
    @Composable
    override fun LazyItemScope.Render() {
        // Animated within the enclosing bottom sheet column.
        with(scope) {
            // The ColumnScope receiver selects the column overload of AnimatedVisibility, whose
            // default transitions expand and shrink vertically along with the fade.
            AnimatedVisibility(
                visible = searchList,
            ) {
                with(SoftSearchField(softSearchValue, softSearchPlaceholder, onSoftSearch)) { Render() }
            }
        }
    }
}
