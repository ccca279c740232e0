package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class AttributionType(val rawValue: String) {
  ISA(rawValue = "ISA"),
  PREMIER(rawValue = "PREMIER"),
  SE_RNP(rawValue = "SE_RNP"),
  SE_RP(rawValue = "SE_RP"),
  SHIP(rawValue = "SHIP"),
  SY(rawValue = "SY"),
  /**
   * Special constant indicating that the raw value is not recognized by this version of the client library.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * The six schema values match the enum entries one to one. UNKNOWN__ is client-only.
     */
    val type: EnumType = EnumType("AttributionType", listOf("ISA","PREMIER","SE_RNP","SE_RP","SHIP","SY"))

    /**
     * Maps a raw String value to an item of this enum, or UNKNOWN__ if none matches.
     */
    fun safeValueOf(rawValue: String): AttributionType = entries.find {
        // This is a linear scan that returns the first exact match. For example, "SE_RP" maps to
        // SE_RP and never to SE_RNP.
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
