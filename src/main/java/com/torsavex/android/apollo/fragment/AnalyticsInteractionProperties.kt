/*
 * Fragment data with one payload string that may be null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class AnalyticsInteractionProperties(
  val payload: String?,
) : Fragment.Data
