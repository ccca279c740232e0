/*
 * Fragment data holding a single required key string.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class DeviceInsightsProperties(
  val key: String,
) : Fragment.Data
