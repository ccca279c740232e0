package com.torsavex.android.apollo.type

/**
 * Holds one key/value input pair; both Strings are required.
 */
data class InputElement(
  val key: String,
  val value: String,
)
