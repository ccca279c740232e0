package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.EnumType

/**
 * Types of search advertising
 */
enum class SponsoredType(
  val rawValue: String,
) {
  /**
   * Inventory ad
   */
  INVENTORY_AD("INVENTORY_AD"),
  /**
   * Premier
   */
  PREMIER("PREMIER"),
  /**
   * Search expansion radius non paid
   */
  SEARCH_EXPANSION_RADIUS_NON_PAID("SEARCH_EXPANSION_RADIUS_NON_PAID"),
  /**
   * Search expansion radius paid
   */
  SEARCH_EXPANSION_RADIUS_PAID("SEARCH_EXPANSION_RADIUS_PAID"),
  /**
   * Standard
   */
  STANDARD("STANDARD"),
  /**
   * Standard shippable
   */
  STANDARD_SHIPPABLE("STANDARD_SHIPPABLE"),
  /**
   * Standard similar years
   */
  STANDARD_SIMILAR_YEARS("STANDARD_SIMILAR_YEARS"),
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
     * The seven schema names match every constant except UNKNOWN__, so a new constant needs its
     * name added here as well.
     */
    val type: EnumType = EnumType("SponsoredType", listOf("INVENTORY_AD", "PREMIER",
        "SEARCH_EXPANSION_RADIUS_NON_PAID", "SEARCH_EXPANSION_RADIUS_PAID", "STANDARD",
        "STANDARD_SHIPPABLE", "STANDARD_SIMILAR_YEARS"))

    /**
     * values() builds a fresh array on each call and is scanned in order, and any string without
     * an exact rawValue match falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SponsoredType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
