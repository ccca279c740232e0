@file:JvmName("ViewExtensionsKt")

package com.torsavex.android.utils

import android.widget.TextView
import android.view.View
import com.torsavex.android.R

/**
 * Any side left out keeps its current padding.
 */
fun View.setPaddingGranular(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) = setPadding(left, top, right, bottom)

/**
 * Ellipsizes and sets the the content of a text field if it exceeds maxLines
 *
 * @param maxLines the narrowest denomination is in lines (otherwise it doesn't make as much sense to prune two lines, just because of one is taller)
 */
fun TextView?.ellipsizeContentIfNeeded(maxLines: Int): Boolean {
    // A null view counts as not needing ellipsizing and gives false.
    val needsEllipsizing = this?.run {
        lineCount > maxLines
    } ?: false
    if (needsEllipsizing) {
        this?.ellipsizeTextView(maxLines)
    }
    return needsEllipsizing
}

fun TextView?.ellipsizeTextView(maxLines: Int): String? {
    // getLineEnd gives the offset just past the last visible line. Going back two characters there
    // leaves room for the ellipsis format.
    val castedText = this?.layout?.getLineEnd(maxLines - 1)?.run {
        // Chop off the last two characters of the last visible line
        val newCharCount = (this - 2)

        // Get the subsequence based on our new baby length
        this@ellipsizeTextView?.text?.subSequence(0, newCharCount)
    }

    val ellipsized = this?.context?.getString(R.string.ellipsize)?.let { String.format(it, castedText) }
    this?.text = ellipsized
    return ellipsized
}
