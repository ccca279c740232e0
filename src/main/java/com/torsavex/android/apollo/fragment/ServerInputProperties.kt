/*
 * Fragment data holding a key and a value, either of which may be null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class ServerInputProperties(
  val key: String?,
  val value: String?,
) : Fragment.Data
