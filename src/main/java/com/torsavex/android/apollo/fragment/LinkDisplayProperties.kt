/*
 * Fragment data holding a required url string and its value string.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class LinkDisplayProperties(
  val url: String,
  val value: String,
) : Fragment.Data
