/*
 * A closed set of values: plain text, or a labelled button with an optional navigate action.
 */
package com.torsavex.android.model

import com.torsavex.android.screenmodel.ButtonAction

sealed class Value {
    data class TextDisplay(
        val text: String,
    ) : Value()

    data class NavigateButton(
        val label: String,
        val action: ButtonAction.Navigate?,
    ) : Value()
}
