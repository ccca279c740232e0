/*
 * A sealed set of selection kinds: a dropdown carries no value, while checkbox, switch and radio
 * each hold a selected flag.
 */
package com.torsavex.android.components

sealed class SelectionState {
    data object DropDown : SelectionState()
    data class Checkbox(val selected: Boolean) : SelectionState()
    data class Switch(val selected: Boolean) : SelectionState()
    data class Radio(val selected: Boolean) : SelectionState()
}
