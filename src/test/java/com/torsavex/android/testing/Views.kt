package com.torsavex.android.testing

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/** Whether some of the view is drawn in its window: shown, with a size, and not clipped away by its parents. */
fun View.onScreen(): Boolean = isShown && getGlobalVisibleRect(Rect())

/** Types [value] into the field and ends the entry with the keyboard's Done, as the calculators' fields expect. */
fun EditText.enter(value: String) {
    requestFocus()
    setText(value)
    onEditorAction(EditorInfo.IME_ACTION_DONE)
}
