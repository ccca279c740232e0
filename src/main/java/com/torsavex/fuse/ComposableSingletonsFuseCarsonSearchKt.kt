/*
 * Renders the Carson search composable with four fixed suggestions, as a preview.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.models.CarsonSearchSuggestion
import kotlinx.collections.immutable.toPersistentList

/** Preview content for the Carson search composable. */
object ComposableSingletonsFuseCarsonSearchKt {
    /**
     * Nothing remembers the suggestion list, so it is rebuilt each time this lambda composes. It
     * becomes a persistent list before it is passed in. fillMaxWidth comes before padding, so the
     * search spans the full width and is inset 16 dp on every side.
     */
    val carsonSearchPreview: @Composable BoxScope.() -> Unit = {
        val suggestions = listOf(
            CarsonSearchSuggestion("Find", "a car"),
            CarsonSearchSuggestion("Search", "for SUVs"),
            CarsonSearchSuggestion("Look up", "electric vehicles"),
            CarsonSearchSuggestion("Discover", "hybrid cars")
        ).toPersistentList()

        FuseCarsonSearch(
            searchSuggestions = suggestions,
            onCarsonSearch = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }
}
