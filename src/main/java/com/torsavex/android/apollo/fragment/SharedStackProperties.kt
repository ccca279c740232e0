/*
 * Holds one stack's layout settings from a response: alignment and direction must be present,
 * while custom gap, gap size, justification and wrapping may be null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.torsavex.android.apollo.type.AlignItems
import com.torsavex.android.apollo.type.GapSize
import com.torsavex.android.apollo.type.JustifyContent
import com.torsavex.android.apollo.type.StackDirection

data class SharedStackProperties(
  val alignItems: AlignItems,
  val customGap: Int?,
  val direction: StackDirection,
  val gap: GapSize?,
  val justifyContent: JustifyContent?,
  val wrap: Boolean?
) : Fragment.Data
