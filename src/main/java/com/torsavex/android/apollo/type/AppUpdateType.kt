package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class AppUpdateType(val rawValue: String) {
  FLEXIBLE(rawValue = "FLEXIBLE"),
  IMMEDIATE(rawValue = "IMMEDIATE"),
  /**
   * Special constant indicating that the raw value is not recognized by this version of the client library.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here because the server never sends it.
     */
    val type: EnumType = EnumType("AppUpdateType", listOf("FLEXIBLE","IMMEDIATE"))

    /**
     * Maps a raw String value to an item of this enum, or UNKNOWN__ if none matches.
     */
    fun safeValueOf(rawValue: String): AppUpdateType = entries.find {
        // Any raw value not listed above, including an empty string, decodes as UNKNOWN__.
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
