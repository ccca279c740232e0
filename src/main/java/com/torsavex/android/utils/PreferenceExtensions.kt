package com.torsavex.android.utils

import android.content.SharedPreferences

/**
 * Allows for chaining multiple edits on {@link SharedPreferences} and
 * only apply once.
 *
 * @property func block of code to be run for a chain of edits.
 */
inline fun SharedPreferences.edit(func: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.func()
    // apply saves asynchronously, and all edits from func go out in this one batch.
    editor.apply()
}
