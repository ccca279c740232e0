package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class AlignItems(val rawValue: String) {
  CENTER(rawValue = "CENTER"),
  END(rawValue = "END"),
  START(rawValue = "START"),
  STRETCH(rawValue = "STRETCH"),
  /**
   * Special constant indicating that the raw value is not recognized by this version of the client library.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * The schema value list leaves out UNKNOWN__, which exists only on the client side.
     */
    val type: EnumType = EnumType("AlignItems", listOf("CENTER","END","START","STRETCH"))

    /**
     * Maps a raw String value to an item of this enum, or UNKNOWN__ if none matches.
     */
    fun safeValueOf(rawValue: String): AlignItems = entries.find {
        // Match is exact and case-sensitive, so "center" becomes UNKNOWN__, not CENTER.
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
