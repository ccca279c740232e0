/*
 * Maps the GraphQL enum ButtonVariant to Kotlin constants, each carrying its schema string, with
 * UNKNOWN__ standing in for any raw value the schema list lacks.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.EnumType

enum class ButtonVariant(
  val rawValue: String,
) {
  HERO("HERO"),
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  TEXT("TEXT"),
  /**
   * Left out of the schema list below, so it stands for unmatched input: safeValueOf("NEW")
   * returns UNKNOWN__.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        "ButtonVariant", listOf(
          "HERO",
          "PRIMARY",
          "SECONDARY",
          "TEXT",
        ))

    /**
     * Compares rawValue exactly, so "hero" matches nothing and yields UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): ButtonVariant =
        ButtonVariant.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
