/*
 * Shows a search field with the given value and hint, passing each text change to onSoftSearch;
 * the AnimatedVisibilityScope receiver lets it sit inside an AnimatedVisibility block.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.torsavex.android.components.SearchField
import composable.ComposableContent

internal class SoftSearchField(
    val value: String,
    val hint: String,
    val onSoftSearch: (String) -> Unit,
) : ComposableContent<AnimatedVisibilityScope> {
    @Composable
    override fun AnimatedVisibilityScope.Render() {
        SearchField(value = value, hint = hint, onSearchChange = onSoftSearch)
    }
}
