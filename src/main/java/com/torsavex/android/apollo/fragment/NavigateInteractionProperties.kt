/*
 * Fragment data holding one destination string that may be null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class NavigateInteractionProperties(
  val destination: String?,
) : Fragment.Data
