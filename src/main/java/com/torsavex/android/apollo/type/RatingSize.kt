package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Possible rating sizes.
 */
enum class RatingSize(
  val rawValue: String,
) {
  /**
   * A large rating component.
   */
  LARGE("LARGE"),
  /**
   * A medium rating component.
   */
  MEDIUM("MEDIUM"),
  /**
   * A small rating component.
   */
  SMALL("SMALL"),
  /**
   * You can use this value in your app to indicate that the
   * fetched enum value cannot be converted into one of the other
   * enum types. This can be useful for forward-compatibility
   * when adding a new enum value on the backend, before the
   * client apps have been upgraded.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list leaves out UNKNOWN__, so only LARGE, MEDIUM and SMALL appear as schema
     * values.
     */
    val type: EnumType = EnumType("RatingSize", listOf("LARGE",
        "MEDIUM", "SMALL"))

    /**
     * The match on rawValue is exact and case-sensitive, so "large" or an unseen value returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): RatingSize = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
