/*
 * Vetoes an edit to an Android text field unless the text it would produce is empty or parses as a
 * number no greater than maxValueInclusive. Returning null keeps the edit, and returning an empty
 * string drops it.
 */
package com.torsavex.android.ui.calculator

import android.text.InputFilter
import android.text.Spanned

class SimpleMaxInputFilter(private val maxValueInclusive: Double) : InputFilter {
  override fun filter(
    source: CharSequence?,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int
  ): CharSequence? {
    return try {
      // Builds the text as it would read after the edit. With a maximum of 100, typing "5" after
      // "12" gives "125", which is rejected.
      val result = (dest?.toString() ?: "").replaceRange(dstart, dend, source?.subSequence(start, end) ?: "")
      if (result.isEmpty()) return null
      val input = result.toDoubleOrNull()
          ?: throw IllegalArgumentException("Unable to evaluate input")
      if (input <= maxValueInclusive) null else ""
    } catch (nfe: Exception) {
      // Prevent non-evaluatable input
      ""
    }
  }
}
