/*
 * Holds one button's label, optional icons, enabled flag and variant, together with the
 * click-interaction fragment parsed from the same JSON object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.torsavex.android.apollo.type.ButtonVariant

data class ButtonProperties(
  val __typename: String,
  val displayLabel: String?,
  val suffixIcon: String?,
  val prefixIcon: String?,
  val enabled: Boolean,
  val buttonVariant: ButtonVariant,
  val hasClickInteractionProperties: HasClickInteractionProperties,
) : Fragment.Data
