/*
 * Pairs a response object's __typename with its ad-module fragment data.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class NativeAdUnitModuleProperties(
  val __typename: String,
  val adModuleProperties: AdModuleProperties
) : Fragment.Data
