/*
 * Fragment data holding three required strings: displayLabel, name and value.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class SelectedSearchAppliedFilterProperties(
  val displayLabel: String,
  val name: String,
  val value: String,
) : Fragment.Data
