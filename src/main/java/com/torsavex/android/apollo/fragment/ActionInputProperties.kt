/*
 * Immutable fragment data holding one required key string and one value string.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment


data class ActionInputProperties(
  val key: String,
  val value: String,
) : Fragment.Data
