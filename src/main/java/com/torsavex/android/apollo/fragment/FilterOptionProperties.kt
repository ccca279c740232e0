/*
 * Holds one filter option from a response as immutable values, with equals, hashCode and toString
 * all based on the values of its seven fields.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * isDefault comes from the JSON field "default", and toString also prints it under that name.
 * hexCode and summary are the only nullable fields.
 */
class FilterOptionProperties(
  val isDefault: Boolean,
  val enabled: Boolean,
  val hexCode: String?,
  val name: String,
  val selected: Boolean,
  val summary: String?,
  val value: String,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is FilterOptionProperties) {
      return false
    }

    if (isDefault != other.isDefault) {
      return false
    }

    if (enabled != other.enabled) {
      return false
    }

    if (hexCode != other.hexCode) {
      return false
    }

    if (name != other.name) {
      return false
    }

    if (selected != other.selected) {
      return false
    }

    if (summary != other.summary) {
      return false
    }

    if (value != other.value) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Fields are folded in declaration order: each step multiplies the running total by 31 and
    // adds the next field's hash, and a null hexCode or summary adds 0.
    var result = isDefault.hashCode()
    result = 31 * result + enabled.hashCode()
    result = 31 * result + (if (hexCode == null) 0 else hexCode.hashCode())
    result = 31 * result + name.hashCode()
    result = 31 * result + selected.hashCode()
    result = 31 * result + (if (summary == null) 0 else summary.hashCode())
    return 31 * result + value.hashCode()
  }

  override fun toString(): String =
      "FilterOptionProperties(default=$isDefault, enabled=$enabled, hexCode=$hexCode, " +
        "name=$name, selected=$selected, summary=$summary, value=$value)"
}
