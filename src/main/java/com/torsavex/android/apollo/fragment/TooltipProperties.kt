/*
 * Tooltip fragment data: an optional title and a required value.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class TooltipProperties(
  val title: String?,
  val `value`: String
) : Fragment.Data
