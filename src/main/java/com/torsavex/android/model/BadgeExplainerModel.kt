/*
 * Holds what a badge explainer shows: an optional title, a body of rich-text tokens, and an
 * optional button action.
 */
package com.torsavex.android.model

import com.torsavex.android.screenmodel.ButtonAction
import kotlinx.collections.immutable.PersistentList

data class BadgeExplainerModel(val title: String?,
                               val body: PersistentList<RichTextToken>,
                               val button: ButtonAction?)
