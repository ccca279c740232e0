package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Possible directions to stack elements
 */
enum class StackDirection(
  val rawValue: String,
) {
  /**
   * Stack the elements horizontally from left to right
   */
  HORIZONTAL("HORIZONTAL"),
  /**
   * Stack the elements horizontally, but reverse the order
   */
  HORIZONTAL_REVERSE("HORIZONTAL_REVERSE"),
  /**
   * Stack the elements vertically from top to bottom
   */
  VERTICAL("VERTICAL"),
  /**
   * Stack the elements vertically, but reverse the order
   */
  VERTICAL_REVERSE("VERTICAL_REVERSE"),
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
     * The four schema directions are listed here, and UNKNOWN__ is kept out so it never appears as
     * a schema value.
     */
    val type: EnumType = EnumType("StackDirection", listOf("HORIZONTAL", "HORIZONTAL_REVERSE",
        "VERTICAL", "VERTICAL_REVERSE"))

    /**
     * Differently cased input such as "vertical" returns UNKNOWN__, so layout code must still
     * handle that constant.
     */
    fun safeValueOf(rawValue: String): StackDirection = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
