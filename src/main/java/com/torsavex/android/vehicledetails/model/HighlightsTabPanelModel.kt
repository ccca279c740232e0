/*
 * Holds the highlights for one tab panel as a nullable list of lists of text snippets.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.TextSnippet
import kotlinx.collections.immutable.PersistentList

data class HighlightsTabPanelModel(
    val highlights: PersistentList<PersistentList<TextSnippet>>?,
) : TabPanelModel
