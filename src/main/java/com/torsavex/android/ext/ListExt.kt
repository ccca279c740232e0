/*
 * List helpers for joining strings into HTML-separated text and for finding an index without the
 * -1 sentinel.
 */
package com.torsavex.android.ext

import com.torsavex.android.utils.formatWithHtml

/**
 * An empty list gives null. Every element except the last gets "<br><br>" appended and is passed
 * through formatWithHtml. Each pass rebuilds the string from the previous result.
 */
fun List<String>.asMultilineText(): String? {
  var result: String? = null
  forEachIndexed { index, it ->
    result = StringBuilder().apply {

      result?.let {
        append(it)
      }

      if (index != this@asMultilineText.lastIndex) {
        append("$it<br><br>".formatWithHtml())
      } else {
        append(it)
      }
    }.toString()
  }
  return result
}

/**
 * Maps indexOfFirst's -1 for "not found" to null.
 */
fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeUnless { it == -1 }
