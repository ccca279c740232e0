/*
 * Holds the shared settings of an entry: error, heading and hint texts, a key, length limits, and
 * required, visible and readonly flags. Equality is written out by hand.
 * EntryCommonPropertiesImpl_ResponseAdapter fills it from JSON and writes it back.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

class EntryCommonProperties(
  val error: String?,
  val heading: String?,
  val hint: String?,
  val key: String,
  val maxLength: Int,
  val minLength: Int,
  val required: Boolean,
  val visible: Boolean,
  val readonly: Boolean
) : Fragment.Data {
  /**
   * Structural equality over all nine fields. Any field added later must also go into hashCode and
   * toString.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EntryCommonProperties) return false
    if (error != other.error) return false
    if (heading != other.heading) return false
    if (hint != other.hint) return false
    if (key != other.key) return false
    if (maxLength != other.maxLength) return false
    if (minLength != other.minLength) return false
    if (required != other.required) return false
    if (visible != other.visible) return false
    if (readonly != other.readonly) return false
    return true
  }

  /**
   * Ints hash to their own value and Booleans to 1231 for true or 1237 for false, each step
   * multiplied by 31. For example, a null error starts at 0, and a null heading then keeps it at
   * 31 * 0 + 0 = 0.
   */
  override fun hashCode(): Int {
    var __result = error?.hashCode() ?: 0
    __result = 31 * __result + (heading?.hashCode() ?: 0)
    __result = 31 * __result + (hint?.hashCode() ?: 0)
    __result = 31 * __result + key.hashCode()
    __result = 31 * __result + maxLength.hashCode()
    __result = 31 * __result + minLength.hashCode()
    __result = 31 * __result + required.hashCode()
    __result = 31 * __result + visible.hashCode()
    __result = 31 * __result + readonly.hashCode()
    return __result
  }

  override fun toString(): String = "EntryCommonProperties(error=$error, heading=$heading, hint=$hint, key=$key, maxLength=$maxLength, minLength=$minLength, required=$required, visible=$visible, readonly=$readonly)"
}
