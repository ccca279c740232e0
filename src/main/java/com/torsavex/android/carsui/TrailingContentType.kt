/*
 * Lists the trailing controls an item can show; checkbox, switch and radio share Selectable, so
 * callers can read the selected flag without matching each case.
 */
package com.torsavex.android.carsui

sealed class TrailingContentType {
    sealed interface Selectable {
        val selected: Boolean
    }

    data object DropDown : TrailingContentType()

    data class Checkbox(
        override val selected: Boolean
    ) : TrailingContentType(), Selectable

    data class Switch(
        override val selected: Boolean
    ) : TrailingContentType(), Selectable

    data class Radio(
        override val selected: Boolean
    ) : TrailingContentType(), Selectable
}
