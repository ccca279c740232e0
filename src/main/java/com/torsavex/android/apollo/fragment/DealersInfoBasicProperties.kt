/*
 * Pairs a typename with the DealersInfoProperties fragment taken from the same object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class DealersInfoBasicProperties(
  val __typename: String,
  val dealersInfoProperties: DealersInfoProperties
) : Fragment.Data
